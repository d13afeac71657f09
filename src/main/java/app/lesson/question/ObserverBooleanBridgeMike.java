/*
 * LiveData observer that casts each update to Boolean and passes it with the owner to
 * WordPuzzleFragment.onLockStateChanged.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

public final class ObserverBooleanBridgeMike implements Observer {
    public final WordPuzzleFragment owner;
    public ObserverBooleanBridgeMike(WordPuzzleFragment owner) { this.owner = owner; }
    @Override
    public final void onChanged(Object o) { WordPuzzleFragment.onLockStateChanged(owner, (Boolean) o); }
}
