/*
 * Click listener that forwards the stored KanaAdapter, row index and KanaHolder, with the tapped
 * view, to KanaAdapter.dispatchItemClick. The index is captured at construction.
 */
package app.adapter;

import android.view.View;

public final class KanaItemClick implements View.OnClickListener {
    public final KanaAdapter owner;
    public final int index;
    public final KanaAdapter.KanaHolder callback;

    public KanaItemClick(KanaAdapter owner, int index, KanaAdapter.KanaHolder callback) {
        this.owner = owner;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        KanaAdapter.dispatchItemClick(this.owner, this.index, this.callback, v);
    }
}
