/*
 * Click listener that keeps one CoinShopActivity and, on each click, passes it with the clicked
 * view to the static CoinShopActivity.onBackClick.
 */
package app.callbacks;

import android.view.View;

import com.dorsara.cn.ui.common.CoinShopActivity;

/**
 * Persistent binding for {@code CoinShopActivity#onBackClick}.
 */
public final class CoinShopClickListener implements View.OnClickListener {

    /**
     * Assigned once; all clicks use this activity.
     */
    public final CoinShopActivity activity;

    public CoinShopClickListener(CoinShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CoinShopActivity.onBackClick(activity, view);
    }
}
