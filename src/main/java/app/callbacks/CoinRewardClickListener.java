/*
 * Stateless click listener: each click passes only the clicked view to the static
 * CoinRewardActivity.onIntroClick, so one instance can serve many views.
 */
package app.callbacks;

import android.view.View;

import com.dorsara.cn.ui.common.CoinRewardActivity;

/**
 * Persistent binding for {@code CoinRewardActivity#onIntroClick}.
 */
public final class CoinRewardClickListener implements View.OnClickListener {

    public CoinRewardClickListener() {
    }

    @Override
    public final void onClick(View view) {
        CoinRewardActivity.onIntroClick(view);
    }
}
