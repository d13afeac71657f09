/*
 * Runnable wrapper around ErrorHandler.reopenAfterError for one BelvoLiaDetailActivity, so that
 * static call can be passed wherever a Runnable is expected.
 */
package app.belvolia.tasks;

import com.dorsara.cn.ui.belvolia.activity.BelvoLiaDetailActivity;
import com.dorsara.cn.ui.belvolia.activity.BelvoLiaDetailActivity.ErrorHandler;

public final class BelvoLiaDetailRunA implements Runnable {
    public final BelvoLiaDetailActivity activity;

    public BelvoLiaDetailRunA(BelvoLiaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ErrorHandler.reopenAfterError(this.activity);
    }
}
