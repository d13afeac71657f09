/*
 * Observer that casts each emitted value to Integer and forwards it, with the captured
 * AiLabelInputView, to AiLabelInputView.dispatchDisplayChanged.
 */
package app.grammar.ui;

import androidx.lifecycle.Observer;

public final class StateObserver implements Observer {
    public final AiLabelInputView aiLabelInputView;

    public StateObserver(AiLabelInputView aiLabelInputView) {
        this.aiLabelInputView = aiLabelInputView;
    }

    @Override
    public final void onChanged(Object obj) {
        AiLabelInputView.dispatchDisplayChanged(this.aiLabelInputView, (Integer) obj);
    }
}
