/*
 * Forwards each observed value, cast to Boolean, together with the owning fragment to
 * HskReadingFragment.showProgress.
 */
package app.hsk;

import androidx.lifecycle.Observer;

public final class ReadingProgressObserver implements Observer {
    public final HskReadingFragment owner;
    public ReadingProgressObserver(HskReadingFragment owner) { this.owner = owner; }
    @Override public final void onChanged(Object value) {
        HskReadingFragment.showProgress(owner, (Boolean) value);
    }
}
