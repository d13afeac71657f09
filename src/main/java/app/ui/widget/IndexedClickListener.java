/*
 * Binds one fixed index to a popup: each click calls ExamNumPopup.onIndexClick with that index,
 * the popup and the clicked view.
 */
package app.ui.widget;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final ExamNumPopup popup;

    public IndexedClickListener(int index, ExamNumPopup examNumPopup) {
        this.index = index;
        this.popup = examNumPopup;
    }

    @Override
    public final void onClick(View view) {
        ExamNumPopup.onIndexClick(this.index, this.popup, view);
    }
}
