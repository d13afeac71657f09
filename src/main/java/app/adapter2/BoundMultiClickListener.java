/*
 * Click listener that holds a CharWordAdapter, a WordItem and a CharWordViewHolder and passes them
 * in that order, followed by the clicked view, to CharWordAdapter.onCollectClick; the fields named
 * as listeners are only arguments.
 */
package app.adapter2;

import android.view.View;

public final class BoundMultiClickListener implements View.OnClickListener {
    public BoundMultiClickListener(CharWordAdapter host, CharWordAdapter.WordItem clickListener, CharWordAdapter.CharWordViewHolder longClickListener) {
        this.host = host;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    @Override
    public final void onClick(View v) {
        CharWordAdapter.onCollectClick(host, clickListener, longClickListener, v);
    }

    public final CharWordAdapter host;
    public final CharWordAdapter.WordItem clickListener;
    public final CharWordAdapter.CharWordViewHolder longClickListener;
}
