/*
 * Runnable that hands its BelvoLiaMainActivity to VmLoadBlock.runSetupPages when run. It holds
 * nothing else and adds no checks around the call.
 */
package app.belvolia.tasks;

import com.dorsara.cn.ui.belvolia.activity.BelvoLiaMainActivity;
import com.dorsara.cn.ui.belvolia.activity.BelvoLiaMainActivity.VmLoadBlock;

public final class BelvoLiaMainRunB implements Runnable {
    public final BelvoLiaMainActivity activity;

    public BelvoLiaMainRunB(BelvoLiaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VmLoadBlock.runSetupPages(this.activity);
    }
}
