/*
 * Observer that casts each value to Boolean and hands it, with the stored KanaAdapter, to
 * KanaAdapter.dispatchSelectChanged.
 */
package app.adapter;

import androidx.lifecycle.Observer;

public final class KanaSelectObserver implements Observer {
    public final KanaAdapter target;

    public KanaSelectObserver(KanaAdapter target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        KanaAdapter.dispatchSelectChanged(this.target, (Boolean) value);
    }
}
