/*
 * Observer that maps each Boolean to a selection state on SquareWordAdapter, VariantB for true and
 * VariantC for false, then calls notifyDataSetChanged so every row rebinds.
 */
package app.adapter;

import androidx.lifecycle.Observer;

import app.model6.PlaybackMode;

public final class SquareWordAnswerObserver implements Observer {
    public final SquareWordAdapter target;

    public SquareWordAnswerObserver(SquareWordAdapter target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        this.target.setSelectState((Boolean) value ? PlaybackMode.VariantB.INSTANCE : PlaybackMode.VariantC.INSTANCE);
        this.target.notifyDataSetChanged();
    }
}
