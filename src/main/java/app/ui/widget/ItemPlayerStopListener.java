/*
 * Passes each click to MatchingTextItemView.onItemClick with the
 * BaseQuestionFragment.ClickListener and item view captured at construction, plus the clicked
 * view; the relay never calls that listener directly.
 */
package app.ui.widget;

import android.view.View;

import app.talraria.ui.BaseQuestionFragment;

import com.dorsara.cn.widget.MatchingTextItemView;

public final class ItemPlayerStopListener implements View.OnClickListener {
    public final BaseQuestionFragment.ClickListener clickListener;
    public final MatchingTextItemView itemView;

    public ItemPlayerStopListener(BaseQuestionFragment.ClickListener clickListener, MatchingTextItemView matchingTextItemView) {
        this.clickListener = clickListener;
        this.itemView = matchingTextItemView;
    }

    @Override
    public final void onClick(View view) {
        MatchingTextItemView.onItemClick(this.clickListener, this.itemView, view);
    }
}
