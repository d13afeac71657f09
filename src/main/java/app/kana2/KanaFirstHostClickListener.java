/*
 * Routes a click on its view to the host's static play-click handler, passing the host captured at
 * construction and the clicked view.
 */
package app.kana2;

import android.view.View;

public final class KanaFirstHostClickListener implements View.OnClickListener {
    public final KanaFirstHost host;

    public KanaFirstHostClickListener(KanaFirstHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        KanaFirstHost.onPlayClick(host, view);
    }
}
