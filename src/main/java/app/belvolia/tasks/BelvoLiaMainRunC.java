package app.belvolia.tasks;

import com.dorsara.cn.ui.belvolia.activity.BelvoLiaMainActivity;
import com.dorsara.cn.ui.belvolia.activity.BelvoLiaMainActivity.VmLoadBlock;

/**
 * Runnable form of LoadCallback.hideProgressFor. It differs from BelvoLiaMainRunD only in the
 * method called.
 */
public final class BelvoLiaMainRunC implements Runnable {
    public final BelvoLiaMainActivity activity;

    public BelvoLiaMainRunC(BelvoLiaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VmLoadBlock.LoadCallback.hideProgressFor(this.activity);
    }
}
