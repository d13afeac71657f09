/*
 * Forwards each observed value, cast to a List, to HskWordPageFragment.bindNumList along with the
 * fragment it was built for.
 */
package app.hsk;

import androidx.lifecycle.Observer;

import java.util.List;

public final class NumListObserver implements Observer {
    public final HskWordPageFragment owner;
    public NumListObserver(HskWordPageFragment owner) { this.owner = owner; }
    @Override public final void onChanged(Object value) {
        HskWordPageFragment.bindNumList(owner, (List) value);
    }
}
