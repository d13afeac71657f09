/*
 * Casts each observed value to Integer and forwards it with the owning fragment to
 * HskWordPageFragment.updateWordCount.
 */
package app.hsk;

import androidx.lifecycle.Observer;

public final class WordSizeObserver implements Observer {
    public final HskWordPageFragment owner;
    public WordSizeObserver(HskWordPageFragment owner) { this.owner = owner; }
    @Override public final void onChanged(Object value) {
        HskWordPageFragment.updateWordCount(owner, (Integer) value);
    }
}
