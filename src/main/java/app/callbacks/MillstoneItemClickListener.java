/*
 * Click listener tied to one MillstoneActivity and one MilestoneShareCard; every click forwards
 * the activity, that card and the clicked view to ShareDialogCreator.onShareClicked.
 */
package app.callbacks;

import android.view.View;

import com.dorsara.cn.ui.common.MillstoneActivity;
import com.dorsara.cn.ui.common.MillstoneActivity.ShareDialogCreator;

import share.MilestoneShareCard;

/**
 * Persistent binding for {@code MillstoneActivity.ShareDialogCreator#onShareClicked}.
 */
public final class MillstoneItemClickListener implements View.OnClickListener {

    public final MillstoneActivity activity;
    /**
     * Captured at construction and final, so each card needs its own listener for its clicks to
     * refer to that card.
     */
    public final MilestoneShareCard item;

    public MillstoneItemClickListener(MillstoneActivity activity, MilestoneShareCard item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ShareDialogCreator.onShareClicked(activity, item, view);
    }
}
