/*
 * Passes each observed value, cast to a List, with the fragment given at construction to
 * StoryBookshelfFragment.renderRecommendations.
 */
package app.hsk;

import androidx.lifecycle.Observer;

import java.util.List;

public final class RecommendationsObserver implements Observer {
    public final StoryBookshelfFragment owner;
    public RecommendationsObserver(StoryBookshelfFragment owner) { this.owner = owner; }
    @Override public final void onChanged(Object value) {
        StoryBookshelfFragment.renderRecommendations(owner, (List) value);
    }
}
