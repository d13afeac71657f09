/*
 * Runnable wrapper that calls ErrorHandler.reopenAfterErrorAlt on the BelvoLiaDetailActivity
 * passed to its constructor.
 */
package app.belvolia.tasks;

import com.dorsara.cn.ui.belvolia.activity.BelvoLiaDetailActivity;
import com.dorsara.cn.ui.belvolia.activity.BelvoLiaDetailActivity.ErrorHandler;

/**
 * Differs from BelvoLiaDetailRunA only in calling reopenAfterErrorAlt instead of
 * reopenAfterError.
 */
public final class BelvoLiaDetailRunC implements Runnable {
    /**
     * Final and strongly held, so the activity stays reachable for as long as this runnable is.
     */
    public final BelvoLiaDetailActivity activity;

    public BelvoLiaDetailRunC(BelvoLiaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ErrorHandler.reopenAfterErrorAlt(this.activity);
    }
}
