/*
 * Forwards each observed value, cast to a List, with the owning fragment to
 * HskReadingFragment.onReviewIdsChanged.
 */
package app.hsk;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ReviewIdsObserver implements Observer {
    public final HskReadingFragment owner;
    public ReviewIdsObserver(HskReadingFragment owner) { this.owner = owner; }
    @Override public final void onChanged(Object value) {
        HskReadingFragment.onReviewIdsChanged(owner, (List) value);
    }
}
