/*
 * Click listener that keeps one CoinConsumeHistoryActivity from construction and, on every click,
 * passes it together with the clicked view to that class's static onBackClicked method.
 */
package app.callbacks;

import android.view.View;

import com.dorsara.cn.ui.common.CoinConsumeHistoryActivity;

/**
 * Persistent binding for {@code CoinConsumeHistoryActivity#onBackClicked}.
 */
public final class CoinConsumeHistoryClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor and never reassigned, so every click on any view sharing this
     * listener reaches the same activity.
     */
    public final CoinConsumeHistoryActivity activity;

    public CoinConsumeHistoryClickListener(CoinConsumeHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CoinConsumeHistoryActivity.onBackClicked(activity, view);
    }
}
