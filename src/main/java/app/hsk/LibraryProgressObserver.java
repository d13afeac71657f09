/*
 * Casts each observed value to Boolean and forwards it with the owning fragment to
 * HskLibraryFragment.setProgressVisible.
 */
package app.hsk;

import androidx.lifecycle.Observer;

public final class LibraryProgressObserver implements Observer {
    public final HskLibraryFragment owner;
    public LibraryProgressObserver(HskLibraryFragment owner) { this.owner = owner; }
    @Override public final void onChanged(Object value) {
        HskLibraryFragment.setProgressVisible(owner, (Boolean) value);
    }
}
