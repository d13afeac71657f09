/*
 * Click listener that holds a CharWordAdapter and one WordItem and passes both, with the clicked
 * view, to the static CharWordAdapter.onDeleteClick.
 */
package app.adapter2;

import android.view.View;

public final class BoundHolderClickListener implements View.OnClickListener {
    public BoundHolderClickListener(CharWordAdapter host, CharWordAdapter.WordItem listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        CharWordAdapter.onDeleteClick(host, listener, v);
    }

    public final CharWordAdapter host;
    public final CharWordAdapter.WordItem listener;
}
