/*
 * Observer that casts each emitted value to Boolean and passes it, with the stored adapter, to
 * KanaOptionAdapter2.onAnswerRightChanged.
 */
package app.adapter;

import androidx.lifecycle.Observer;

public final class KanaOption2AnswerObserver implements Observer {
    public final KanaOptionAdapter2 target;

    public KanaOption2AnswerObserver(KanaOptionAdapter2 target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        KanaOptionAdapter2.onAnswerRightChanged(this.target, (Boolean) value);
    }
}
