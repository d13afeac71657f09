package app.belvolia.tasks;

import com.dorsara.cn.ui.belvolia.activity.BelvoLiaDetailActivity;
import com.dorsara.cn.ui.belvolia.activity.BelvoLiaDetailActivity.ErrorHandler.ErrorCallback;

/**
 * Counterpart of BelvoLiaDetailBookRunB that calls showErrorCallbackAlt. The activity stays
 * reachable until this task is dropped.
 */
public final class BelvoLiaDetailBookRunC implements Runnable {
    public final BelvoLiaDetailActivity activity;

    public BelvoLiaDetailBookRunC(BelvoLiaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ErrorCallback.showErrorCallbackAlt(this.activity);
    }
}
