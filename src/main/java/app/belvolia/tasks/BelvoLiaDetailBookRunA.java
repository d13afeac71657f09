/*
 * Runnable that holds a BelvoLiaDetailActivity and passes it to ErrorCallback.hideProgressCallback
 * when run. The final field keeps the activity reachable for as long as this runnable is.
 */
package app.belvolia.tasks;

import com.dorsara.cn.ui.belvolia.activity.BelvoLiaDetailActivity;
import com.dorsara.cn.ui.belvolia.activity.BelvoLiaDetailActivity.ErrorHandler.ErrorCallback;

public final class BelvoLiaDetailBookRunA implements Runnable {
    public final BelvoLiaDetailActivity activity;

    public BelvoLiaDetailBookRunA(BelvoLiaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ErrorCallback.hideProgressCallback(this.activity);
    }
}
