/*
 * Passes each observed value, cast to a List, with the fragment given at construction to
 * StoryBookshelfFragment.renderRecentlyRead.
 */
package app.hsk;

import androidx.lifecycle.Observer;

import java.util.List;

public final class RecentlyReadObserver implements Observer {
    public final StoryBookshelfFragment owner;
    public RecentlyReadObserver(StoryBookshelfFragment owner) { this.owner = owner; }
    @Override public final void onChanged(Object value) {
        StoryBookshelfFragment.renderRecentlyRead(owner, (List) value);
    }
}
