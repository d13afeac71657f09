/*
 * Casts each observed value to Boolean and passes it with the owning fragment to
 * StoryBookshelfFragment.refreshSampleStories.
 */
package app.hsk;

import androidx.lifecycle.Observer;

public final class SampleRefreshObserver implements Observer {
    public final StoryBookshelfFragment owner;
    public SampleRefreshObserver(StoryBookshelfFragment owner) { this.owner = owner; }
    @Override public final void onChanged(Object value) {
        StoryBookshelfFragment.refreshSampleStories(owner, (Boolean) value);
    }
}
