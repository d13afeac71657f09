/*
 * Stateless click listener that passes only the clicked view to
 * FlashCardActivity.onStaticCardClick, so one instance can serve many views.
 */
package app.review.listeners;

import android.view.View;

import com.dorsara.cn.ui.review.FlashCardActivity;

public final class FlashCardStaticClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FlashCardActivity.onStaticCardClick(view);
    }
}
