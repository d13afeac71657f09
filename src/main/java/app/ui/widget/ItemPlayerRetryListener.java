/*
 * Passes each click to MatchingItemView.onItemClick with the BaseQuestionFragment.ClickListener
 * and item view captured at construction, plus the clicked view; the relay never calls that
 * listener directly.
 */
package app.ui.widget;

import android.view.View;

import app.talraria.ui.BaseQuestionFragment;

import com.dorsara.cn.widget.MatchingItemView;

public final class ItemPlayerRetryListener implements View.OnClickListener {
    public final BaseQuestionFragment.ClickListener clickListener;
    public final MatchingItemView itemView;

    public ItemPlayerRetryListener(BaseQuestionFragment.ClickListener clickListener, MatchingItemView matchingItemView) {
        this.clickListener = clickListener;
        this.itemView = matchingItemView;
    }

    @Override
    public final void onClick(View view) {
        MatchingItemView.onItemClick(this.clickListener, this.itemView, view);
    }
}
