/*
 * Click handler that passes its captured BookSettingDialog and the tapped view to
 * BookSettingBuilder.openBookSelectClick on each tap.
 */
package belvolia.ui;

import android.view.View;

public final class LessonSimpleTapListener implements View.OnClickListener {
    public final BookSettingDialog host;

    public LessonSimpleTapListener(BookSettingDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        BookSettingDialog.BookSettingBuilder.openBookSelectClick(host, view);
    }
}
