/*
 * Passes each click, with the popup captured at construction and the clicked view, to
 * ExamNumPopup.onOwnerClick.
 */
package app.ui.widget;

import android.view.View;

public final class OwnerClickListener implements View.OnClickListener {
    public final ExamNumPopup popup;

    public OwnerClickListener(ExamNumPopup examNumPopup) {
        this.popup = examNumPopup;
    }

    @Override
    public final void onClick(View view) {
        ExamNumPopup.onOwnerClick(this.popup, view);
    }
}
