/*
 * Passes each click to MatchingBigTextItemView.onItemClick together with the
 * BaseQuestionFragment.ClickListener and item view captured at construction, plus the clicked
 * view; the relay never calls that listener directly.
 */
package app.ui.widget;

import android.view.View;

import app.talraria.ui.BaseQuestionFragment;

import com.dorsara.cn.widget.MatchingBigTextItemView;

public final class ItemPlayerClickListener implements View.OnClickListener {
    public final BaseQuestionFragment.ClickListener clickListener;
    public final MatchingBigTextItemView itemView;

    public ItemPlayerClickListener(BaseQuestionFragment.ClickListener clickListener, MatchingBigTextItemView matchingBigTextItemView) {
        this.clickListener = clickListener;
        this.itemView = matchingBigTextItemView;
    }

    @Override
    public final void onClick(View view) {
        MatchingBigTextItemView.onItemClick(this.clickListener, this.itemView, view);
    }
}
