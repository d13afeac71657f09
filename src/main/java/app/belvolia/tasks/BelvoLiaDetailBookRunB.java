package app.belvolia.tasks;

import com.dorsara.cn.ui.belvolia.activity.BelvoLiaDetailActivity;
import com.dorsara.cn.ui.belvolia.activity.BelvoLiaDetailActivity.ErrorHandler.ErrorCallback;

/**
 * Differs from BelvoLiaDetailBookRunC only in calling showErrorCallback rather than
 * showErrorCallbackAlt. Each holds its activity.
 */
public final class BelvoLiaDetailBookRunB implements Runnable {
    public final BelvoLiaDetailActivity activity;

    public BelvoLiaDetailBookRunB(BelvoLiaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ErrorCallback.showErrorCallback(this.activity);
    }
}
