/*
 * Observer that casts each emitted value to Boolean and passes it, with the stored adapter, to
 * KanaOptionAdapter.onAnswerRightChanged.
 */
package app.adapter;

import androidx.lifecycle.Observer;

public final class KanaOptionAnswerObserver implements Observer {
    public final KanaOptionAdapter target;

    public KanaOptionAnswerObserver(KanaOptionAdapter target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        KanaOptionAdapter.onAnswerRightChanged(this.target, (Boolean) value);
    }
}
