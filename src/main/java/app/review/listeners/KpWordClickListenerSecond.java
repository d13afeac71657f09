/*
 * Routes a view click to the static KpWordActivity.onWriteNoteClick with the activity captured at
 * construction.
 */
package app.review.listeners;

import android.view.View;

import com.dorsara.cn.ui.review.KpWordActivity;

public final class KpWordClickListenerSecond implements View.OnClickListener {
    /**
     * A strong reference that keeps the activity reachable while registered.
     */
    public final KpWordActivity activity;

    public KpWordClickListenerSecond(KpWordActivity kpWordActivity) {
        this.activity = kpWordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KpWordActivity.onWriteNoteClick(this.activity, view);
    }
}
