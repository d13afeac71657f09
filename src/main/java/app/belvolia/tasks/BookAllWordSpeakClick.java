/*
 * Click listener that captures a BookAllWordActivity and a Book, stored in a field named player.
 * Each click passes both, with the clicked view, to onIntroClick.
 */
package app.belvolia.tasks;

import android.view.View;

import app.model3.Book;
import com.dorsara.cn.ui.belvolia.activity.BookAllWordActivity;

public final class BookAllWordSpeakClick implements View.OnClickListener {
    public final BookAllWordActivity activity;

    public final Book player;

    public BookAllWordSpeakClick(BookAllWordActivity activity, Book player) {
        this.activity = activity;
        this.player = player;
    }

    @Override
    public final void onClick(View it) {
        BookAllWordActivity.onIntroClick(this.activity, this.player, it);
    }
}
