/*
 * Click listener that holds a CharWordAdapter and one of its WordItem values and passes both, with
 * the clicked view, to CharWordAdapter.onItemClick.
 */
package app.adapter2;

import android.view.View;

public final class BoundClickListener implements View.OnClickListener {
    public BoundClickListener(CharWordAdapter host, CharWordAdapter.WordItem listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        CharWordAdapter.onItemClick(host, listener, v);
    }

    public final CharWordAdapter host;
    public final CharWordAdapter.WordItem listener;
}
