/*
 * Click listener tied to one GamblingShareActivity and one BetShareCard; each click forwards the
 * activity, that card and the clicked view to GamblingShareItemHandler.onSaveClick.
 */
package app.callbacks;

import android.view.View;

import com.dorsara.cn.ui.common.GamblingShareActivity;
import com.dorsara.cn.ui.common.GamblingShareActivity.GamblingShareItemHandler;

import app.ui.widget2.BetShareCard;

/**
 * Persistent binding for {@code GamblingShareActivity.GamblingShareItemHandler#onSaveClick}.
 */
public final class GamblingShareClickListener implements View.OnClickListener {

    public final GamblingShareActivity activity;
    /**
     * Captured at construction and never changed, so a separate listener is needed for each card
     * whose save click should refer to it.
     */
    public final BetShareCard item;

    public GamblingShareClickListener(GamblingShareActivity activity, BetShareCard item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        GamblingShareItemHandler.onSaveClick(activity, item, view);
    }
}
