/*
 * Click handler bound to one BookCard and one Book. Each tap passes both, plus the tapped view, to
 * BookCard.onItemClick, so each book shown needs its own instance.
 */
package belvolia.ui;

import android.view.View;

import app.model3.Book;
import com.dorsara.cn.ui.belvolia.view.BookCard;

public final class BookCardAltTapListener implements View.OnClickListener {
    public final BookCard bookCard;
    public final Book bookItem;

    public BookCardAltTapListener(BookCard bookCard, Book bookItem) {
        this.bookCard = bookCard;
        this.bookItem = bookItem;
    }

    @Override
    public final void onClick(View view) {
        BookCard.onItemClick(bookCard, bookItem, view);
    }
}
