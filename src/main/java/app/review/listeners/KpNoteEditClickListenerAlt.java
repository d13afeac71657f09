/*
 * Routes a view click to the static KpNoteEditActivity.onBackClick, passing the activity captured
 * at construction and the clicked view.
 */
package app.review.listeners;

import android.view.View;

import com.dorsara.cn.ui.review.KpNoteEditActivity;

public final class KpNoteEditClickListenerAlt implements View.OnClickListener {
    /**
     * A strong reference that keeps the activity reachable while registered.
     */
    public final KpNoteEditActivity activity;

    public KpNoteEditClickListenerAlt(KpNoteEditActivity kpNoteEditActivity) {
        this.activity = kpNoteEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KpNoteEditActivity.onBackClick(this.activity, view);
    }
}
