/*
 * Stateless click listener: every click hands just the clicked view to the static
 * CoinShopActivity.onCoinIntroClick, and it needs no activity reference.
 */
package app.callbacks;

import android.view.View;

import com.dorsara.cn.ui.common.CoinShopActivity;

/**
 * Persistent binding for {@code CoinShopActivity#onCoinIntroClick}.
 */
public final class CoinShopRestoreClickListener implements View.OnClickListener {

    public CoinShopRestoreClickListener() {
    }

    @Override
    public final void onClick(View view) {
        CoinShopActivity.onCoinIntroClick(view);
    }
}
