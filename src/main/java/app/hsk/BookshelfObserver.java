/*
 * Forwards each observed value, cast to a List, to StoryBookshelfFragment.renderBookshelf together
 * with the fragment given at construction.
 */
package app.hsk;

import androidx.lifecycle.Observer;

import java.util.List;

public final class BookshelfObserver implements Observer {
    public final StoryBookshelfFragment owner;
    public BookshelfObserver(StoryBookshelfFragment owner) { this.owner = owner; }
    @Override public final void onChanged(Object value) {
        StoryBookshelfFragment.renderBookshelf(owner, (List) value);
    }
}
