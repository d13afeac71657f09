/*
 * Relays each observed value, cast to a List, to StoryBookshelfFragment.renderSampleStories along
 * with both the owning fragment and the Context stored at construction; a non-List value throws
 * ClassCastException.
 */
package app.hsk;

import android.content.Context;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SampleStoriesObserver implements Observer {
    public final StoryBookshelfFragment owner;
    public final Context context;
    public SampleStoriesObserver(StoryBookshelfFragment owner, Context context) {
        this.owner = owner; this.context = context;
    }
    @Override public final void onChanged(Object value) {
        StoryBookshelfFragment.renderSampleStories(owner, context, (List) value);
    }
}
