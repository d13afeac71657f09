/*
 * Stateless click listener that passes only the clicked view to
 * KpWordList2Activity.onMasteryInfoClick, so a single instance can serve any number of views.
 */
package app.review.listeners;

import android.view.View;

import com.dorsara.cn.ui.review.KpWordList2Activity;

public final class KpWordList2StaticClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KpWordList2Activity.onMasteryInfoClick(view);
    }
}
