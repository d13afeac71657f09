package belvolia.ui;

import android.view.View;

/**
 * Forwards clicks to ExtraLearnBuilder.onCloseClick with the dialog captured at construction.
 */
public final class TagTapListener implements View.OnClickListener {
    public final ExtraLearnDialog tagHost;

    public TagTapListener(ExtraLearnDialog tagHost) {
        this.tagHost = tagHost;
    }

    @Override
    public final void onClick(View view) {
        ExtraLearnDialog.ExtraLearnBuilder.onCloseClick(tagHost, view);
    }
}
