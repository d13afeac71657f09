/*
 * Runnable that calls BelvoLiaMainActivity.showDataFailureFor on the activity it was built with,
 * each time it runs.
 */
package app.belvolia.tasks;

import com.dorsara.cn.ui.belvolia.activity.BelvoLiaMainActivity;

public final class BelvoLiaMainRunA implements Runnable {
    public final BelvoLiaMainActivity activity;

    public BelvoLiaMainRunA(BelvoLiaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BelvoLiaMainActivity.showDataFailureFor(this.activity);
    }
}
