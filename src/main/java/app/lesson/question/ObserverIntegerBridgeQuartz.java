/*
 * Observer that casts each update to Integer and forwards it with the owner to
 * WordQuestionFragment.onLayoutChanged.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

public final class ObserverIntegerBridgeQuartz implements Observer {
    public final WordQuestionFragment owner;
    public ObserverIntegerBridgeQuartz(WordQuestionFragment owner) { this.owner = owner; }
    @Override
    public final void onChanged(Object o) { WordQuestionFragment.onLayoutChanged(owner, (Integer) o); }
}
