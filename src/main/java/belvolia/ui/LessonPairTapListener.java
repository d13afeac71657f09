/*
 * Click handler pairing a BookSettingBuilder with its BookSettingDialog. Each tap passes both,
 * plus the tapped view, to the static BookSettingBuilder.confirmAccessClick.
 */
package belvolia.ui;

import android.view.View;

public final class LessonPairTapListener implements View.OnClickListener {
    public final BookSettingDialog.BookSettingBuilder actions;
    public final BookSettingDialog host;

    public LessonPairTapListener(BookSettingDialog.BookSettingBuilder actions, BookSettingDialog host) {
        this.actions = actions;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        BookSettingDialog.BookSettingBuilder.confirmAccessClick(actions, host, view);
    }
}
