/*
 * Runnable wrapper that calls ErrorHandler.reopenAfterErrorRetry with the activity given at
 * construction. It holds no other state and adds no logic beyond that reference.
 */
package app.belvolia.tasks;

import com.dorsara.cn.ui.belvolia.activity.BelvoLiaDetailActivity;
import com.dorsara.cn.ui.belvolia.activity.BelvoLiaDetailActivity.ErrorHandler;

public final class BelvoLiaDetailRunD implements Runnable {
    public final BelvoLiaDetailActivity activity;

    public BelvoLiaDetailRunD(BelvoLiaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ErrorHandler.reopenAfterErrorRetry(this.activity);
    }
}
