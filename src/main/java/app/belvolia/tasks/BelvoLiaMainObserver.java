/*
 * Observer that casts each changed value to Integer and passes it, with its activity, to
 * resetTabPosition. A value that is not an Integer fails with ClassCastException before the call.
 */
package app.belvolia.tasks;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.belvolia.activity.BelvoLiaMainActivity;

public final class BelvoLiaMainObserver implements Observer {
    public final BelvoLiaMainActivity activity;

    public BelvoLiaMainObserver(BelvoLiaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        BelvoLiaMainActivity.resetTabPosition(this.activity, ((Integer)object));
    }
}
