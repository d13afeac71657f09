/*
 * Click handler that passes its captured BookSettingDialog and the tapped view to
 * BookSettingBuilder.dismissClick on each tap.
 */
package belvolia.ui;

import android.view.View;

public final class LessonTapListener implements View.OnClickListener {
    public final BookSettingDialog host;

    public LessonTapListener(BookSettingDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        BookSettingDialog.BookSettingBuilder.dismissClick(host, view);
    }
}
