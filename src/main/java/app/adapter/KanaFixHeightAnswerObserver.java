package app.adapter;

import androidx.lifecycle.Observer;

/**
 * Emitted values must be Boolean; anything else fails the cast with ClassCastException.
 */
public final class KanaFixHeightAnswerObserver implements Observer {
    public final KanaFixHeightOptionAdapter target;

    public KanaFixHeightAnswerObserver(KanaFixHeightOptionAdapter target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        KanaFixHeightOptionAdapter.onAnswerRightChanged(this.target, (Boolean) value);
    }
}
