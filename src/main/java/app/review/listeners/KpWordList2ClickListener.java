/*
 * Routes a view click to the static KpWordList2Activity.onNavigateClick, passing the activity
 * captured at construction and the clicked view.
 */
package app.review.listeners;

import android.view.View;

import com.dorsara.cn.ui.review.KpWordList2Activity;

public final class KpWordList2ClickListener implements View.OnClickListener {
    /**
     * A strong reference that keeps the activity reachable while registered.
     */
    public final KpWordList2Activity activity;

    public KpWordList2ClickListener(KpWordList2Activity kpWordList2Activity) {
        this.activity = kpWordList2Activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KpWordList2Activity.onNavigateClick(this.activity, view);
    }
}
