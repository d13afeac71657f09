package app.filter;

import android.view.View;

/**
 * Routes clicks to Builder.onCancelClick with the dialog captured at construction.
 */
public final class ReadingDTapListener implements View.OnClickListener {
    public final LevelFilterDialog host;

    public ReadingDTapListener(LevelFilterDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        LevelFilterDialog.Builder.onCancelClick(host, view);
    }
}
