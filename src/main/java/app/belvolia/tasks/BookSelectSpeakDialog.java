/*
 * Dialog button listener that captures a BookSelectActivity and a Book stored as player. It
 * forwards both, then the dialog and the which index, to onResetConfirmClick in that order.
 */
package app.belvolia.tasks;

import android.content.DialogInterface;

import app.model3.Book;
import com.dorsara.cn.ui.belvolia.activity.BookSelectActivity;

public final class BookSelectSpeakDialog implements DialogInterface.OnClickListener {
    public final BookSelectActivity activity;

    public final Book player;

    public BookSelectSpeakDialog(BookSelectActivity activity, Book player) {
        this.activity = activity;
        this.player = player;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BookSelectActivity.onResetConfirmClick(this.activity, this.player, dialog, which);
    }
}
