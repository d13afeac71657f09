/*
 * Runnable wrapper that calls ErrorHandler.hideProgressAfterError on the activity captured at
 * construction each time it runs. Running it again repeats the call.
 */
package app.belvolia.tasks;

import com.dorsara.cn.ui.belvolia.activity.BelvoLiaDetailActivity;
import com.dorsara.cn.ui.belvolia.activity.BelvoLiaDetailActivity.ErrorHandler;

public final class BelvoLiaDetailRunB implements Runnable {
    public final BelvoLiaDetailActivity activity;

    public BelvoLiaDetailRunB(BelvoLiaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ErrorHandler.hideProgressAfterError(this.activity);
    }
}
