package app.adapter;

import androidx.lifecycle.Observer;

/**
 * Emitted values must be Boolean; anything else fails the cast with ClassCastException.
 */
public final class SquareWordAnswerObserver implements Observer {
    public final SquareWordAdapter target;

    public SquareWordAnswerObserver(SquareWordAdapter target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        SquareWordAdapter.onAnswerRightChanged(this.target, (Boolean) value);
    }
}
