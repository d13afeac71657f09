package belvolia.ui;

import android.view.View;

/**
 * Dismisses the dialog captured at construction on every click, as its close button does.
 */
public final class TagTapListener implements View.OnClickListener {
    public final ExtraLearnDialog tagHost;

    public TagTapListener(ExtraLearnDialog tagHost) {
        this.tagHost = tagHost;
    }

    @Override
    public final void onClick(View view) {
        tagHost.dismiss();
    }
}
