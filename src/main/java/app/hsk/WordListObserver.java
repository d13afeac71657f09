/*
 * Forwards each observed value, cast to a List, to HskWordPageFragment.bindWordList along with the
 * fragment it was built for.
 */
package app.hsk;

import androidx.lifecycle.Observer;

import java.util.List;

public final class WordListObserver implements Observer {
    public final HskWordPageFragment owner;
    public WordListObserver(HskWordPageFragment owner) { this.owner = owner; }
    @Override public final void onChanged(Object value) {
        HskWordPageFragment.bindWordList(owner, (List) value);
    }
}
