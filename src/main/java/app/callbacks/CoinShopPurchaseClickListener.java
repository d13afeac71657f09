/*
 * Stateless click listener whose clicks pass only the clicked view to the static
 * CoinShopActivity.onConsumeHistoryClick, so it can be shared freely between views.
 */
package app.callbacks;

import android.view.View;

import com.dorsara.cn.ui.common.CoinShopActivity;

/**
 * Persistent binding for {@code CoinShopActivity#onConsumeHistoryClick}.
 */
public final class CoinShopPurchaseClickListener implements View.OnClickListener {

    public CoinShopPurchaseClickListener() {
    }

    @Override
    public final void onClick(View view) {
        CoinShopActivity.onConsumeHistoryClick(view);
    }
}
