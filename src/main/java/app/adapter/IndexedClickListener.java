/*
 * Click listener that calls onItemClick on the stored PicTextAdapter with the index captured at
 * construction and the tapped view.
 */
package app.adapter;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final PicTextAdapter owner;
    public final int index;

    public IndexedClickListener(PicTextAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        this.owner.onItemClick(this.index, v);
    }
}
