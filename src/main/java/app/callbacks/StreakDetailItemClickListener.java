/*
 * Click listener tied to one StreakDetailActivity and one StreakShareCard; each click forwards the
 * activity, that card and the clicked view to ShareDialogAction.handleSaveClick.
 */
package app.callbacks;

import android.view.View;

import com.dorsara.cn.ui.common.StreakDetailActivity;
import com.dorsara.cn.ui.common.StreakDetailActivity.ShareDialogAction;

import share.StreakShareCard;

/**
 * Persistent binding for {@code StreakDetailActivity.ShareDialogAction#handleSaveClick}.
 */
public final class StreakDetailItemClickListener implements View.OnClickListener {

    public final StreakDetailActivity activity;
    /**
     * Fixed when the listener is built, so clicks always refer to this card; a different card
     * needs its own listener.
     */
    public final StreakShareCard item;

    public StreakDetailItemClickListener(StreakDetailActivity activity, StreakShareCard item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ShareDialogAction.handleSaveClick(activity, item, view);
    }
}
