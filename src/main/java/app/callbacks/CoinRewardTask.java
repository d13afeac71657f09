/*
 * Runnable that stores an activity, a CoinRewardBinding and an int index, then on run passes all
 * three unchanged, in that order, to CoinRewardActivity.relayoutFromBinding.
 */
package app.callbacks;

import com.dorsara.cn.ui.common.CoinRewardActivity;

import app.databinding.CoinRewardBinding;

/**
 * Persistent binding for {@code CoinRewardActivity#relayoutFromBinding}.
 */
public final class CoinRewardTask implements Runnable {

    public final CoinRewardActivity activity;
    public final CoinRewardBinding reward;
    /**
     * Captured when the task is built and forwarded as is; no range check happens here.
     */
    public final int index;

    public CoinRewardTask(CoinRewardActivity activity, CoinRewardBinding reward, int index) {
        this.activity = activity;
        this.reward = reward;
        this.index = index;
    }

    @Override
    public final void run() {
        CoinRewardActivity.relayoutFromBinding(activity, reward, index);
    }
}
