/*
 * Click listener that forwards each click, with the AiLabelInputView captured at construction, to
 * AiLabelInputView.onRevealClick.
 */
package app.grammar.ui;

import android.view.View;

public final class OwnerClickListener implements View.OnClickListener {
    public final AiLabelInputView aiLabelInputView;

    public OwnerClickListener(AiLabelInputView aiLabelInputView) {
        this.aiLabelInputView = aiLabelInputView;
    }

    @Override
    public final void onClick(View view) {
        AiLabelInputView.onRevealClick(this.aiLabelInputView, view);
    }
}
