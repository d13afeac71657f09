/*
 * Click handler that passes its captured SortDialog and the tapped view to
 * SortDialog.Builder.onCloseClick.
 */
package app.filter;

import android.view.View;

public final class ChapterATapListener implements View.OnClickListener {
    public final SortDialog host;

    public ChapterATapListener(SortDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        SortDialog.Builder.onCloseClick(host, view);
    }
}
