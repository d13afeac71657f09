/*
 * Click listener that holds a CharWordViewHolder, a CharWordAdapter and a WordItem and passes them
 * in that order, then the clicked view, to CharWordAdapter.onMaskClick. Despite their names, the
 * fields are plain arguments.
 */
package app.adapter2;

import android.view.View;

public final class BoundMixedClickListener implements View.OnClickListener {
    public BoundMixedClickListener(CharWordAdapter.CharWordViewHolder longClickListener, CharWordAdapter host, CharWordAdapter.WordItem clickListener) {
        this.longClickListener = longClickListener;
        this.host = host;
        this.clickListener = clickListener;
    }

    @Override
    public final void onClick(View v) {
        CharWordAdapter.onMaskClick(longClickListener, host, clickListener, v);
    }

    public final CharWordAdapter.CharWordViewHolder longClickListener;
    public final CharWordAdapter host;
    public final CharWordAdapter.WordItem clickListener;
}
