/*
 * Click handler bound to one BookCard and one Book. Each tap passes both, plus the tapped view, to
 * BookCard.onIntroClick, so each book shown needs its own instance.
 */
package belvolia.ui;

import android.view.View;

import app.model3.Book;
import com.dorsara.cn.ui.belvolia.view.BookCard;

public final class BookCardTapListener implements View.OnClickListener {
    public final BookCard bookCard;
    public final Book bookItem;

    public BookCardTapListener(BookCard bookCard, Book bookItem) {
        this.bookCard = bookCard;
        this.bookItem = bookItem;
    }

    @Override
    public final void onClick(View view) {
        BookCard.onIntroClick(bookCard, bookItem, view);
    }
}
