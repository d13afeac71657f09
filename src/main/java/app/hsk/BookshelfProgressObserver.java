/*
 * Passes each observed value, cast to Boolean, to StoryBookshelfFragment.setProgressVisible for
 * the owning fragment; a non-Boolean value throws ClassCastException.
 */
package app.hsk;

import androidx.lifecycle.Observer;

public final class BookshelfProgressObserver implements Observer {
    public final StoryBookshelfFragment owner;
    public BookshelfProgressObserver(StoryBookshelfFragment owner) { this.owner = owner; }
    @Override public final void onChanged(Object value) {
        StoryBookshelfFragment.setProgressVisible(owner, (Boolean) value);
    }
}
