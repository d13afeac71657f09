/*
 * Runnable that calls VmLoadBlock.LoadCallback.setupPagesFor with the activity captured at
 * construction, which gives that static callback the shape of a Runnable.
 */
package app.belvolia.tasks;

import com.dorsara.cn.ui.belvolia.activity.BelvoLiaMainActivity;
import com.dorsara.cn.ui.belvolia.activity.BelvoLiaMainActivity.VmLoadBlock;

public final class BelvoLiaMainRunD implements Runnable {
    public final BelvoLiaMainActivity activity;

    public BelvoLiaMainRunD(BelvoLiaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VmLoadBlock.LoadCallback.setupPagesFor(this.activity);
    }
}
