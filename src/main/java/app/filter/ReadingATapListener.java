package app.filter;

import android.view.View;

/**
 * Routes to onCloseClick. ReadingDTapListener on the same dialog routes to onCancelClick.
 */
public final class ReadingATapListener implements View.OnClickListener {
    public final LevelFilterDialog host;

    public ReadingATapListener(LevelFilterDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        LevelFilterDialog.Builder.onCloseClick(host, view);
    }
}
