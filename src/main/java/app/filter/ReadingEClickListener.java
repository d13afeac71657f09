package app.filter;

import android.view.View;

/**
 * Holds no state, so one instance can serve any number of views.
 */
public final class ReadingEClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        LevelFilterDialog.Builder.onNoopClick(view);
    }
}
