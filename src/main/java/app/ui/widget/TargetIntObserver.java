/*
 * Forwards each observed Integer to WrappedEditView.onTargetChanged for the stored edit view;
 * another value type throws ClassCastException.
 */
package app.ui.widget;

import androidx.lifecycle.Observer;

public final class TargetIntObserver implements Observer {
    public final WrappedEditView editView;

    public TargetIntObserver(WrappedEditView wrappedEditView) {
        this.editView = wrappedEditView;
    }

    @Override
    public final void onChanged(Object value) {
        WrappedEditView.onTargetChanged(this.editView, (Integer) value);
    }
}
