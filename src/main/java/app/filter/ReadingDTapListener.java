package app.filter;

import android.view.View;

/**
 * Dismisses the dialog captured at construction, as a tap on its outer area does.
 */
public final class ReadingDTapListener implements View.OnClickListener {
    public final LevelFilterDialog host;

    public ReadingDTapListener(LevelFilterDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.dismiss();
    }
}
