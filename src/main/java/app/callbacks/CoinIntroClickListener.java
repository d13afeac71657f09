/*
 * Click listener that keeps one CoinIntroActivity and, on each click, hands it and the clicked
 * view to the static CoinIntroActivity.onBackClicked method.
 */
package app.callbacks;

import android.view.View;

import com.dorsara.cn.ui.common.CoinIntroActivity;

/**
 * Persistent binding for {@code CoinIntroActivity#onBackClicked}.
 */
public final class CoinIntroClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; every click uses this same instance.
     */
    public final CoinIntroActivity activity;

    public CoinIntroClickListener(CoinIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CoinIntroActivity.onBackClicked(activity, view);
    }
}
