package app.filter;

import android.view.View;

/**
 * Dismisses the dialog, as its close button does. ReadingDTapListener does the same for the outer area.
 */
public final class ReadingATapListener implements View.OnClickListener {
    public final LevelFilterDialog host;

    public ReadingATapListener(LevelFilterDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.dismiss();
    }
}
