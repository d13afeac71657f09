/*
 * Casts each observed value to Integer and passes it with the owning fragment to
 * HskReadingFragment.selectPage.
 */
package app.hsk;

import androidx.lifecycle.Observer;

public final class PageObserver implements Observer {
    public final HskReadingFragment owner;
    public PageObserver(HskReadingFragment owner) { this.owner = owner; }
    @Override public final void onChanged(Object value) {
        HskReadingFragment.selectPage(owner, (Integer) value);
    }
}
