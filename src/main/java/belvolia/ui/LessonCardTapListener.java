/*
 * Click handler that passes its captured BookIntroDialog and the tapped view to
 * BookIntroBuilder.dismissOnClick on each tap.
 */
package belvolia.ui;

import android.view.View;

public final class LessonCardTapListener implements View.OnClickListener {
    public final BookIntroDialog host;

    public LessonCardTapListener(BookIntroDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        BookIntroDialog.BookIntroBuilder.dismissOnClick(host, view);
    }
}
