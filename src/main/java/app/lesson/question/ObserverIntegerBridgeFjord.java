/*
 * Observes Integer changes and passes each value along with the owner fragment to
 * WordQuestionFragment.onOptionsChanged.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

public final class ObserverIntegerBridgeFjord implements Observer {
    public final WordQuestionFragment owner;
    public ObserverIntegerBridgeFjord(WordQuestionFragment owner) { this.owner = owner; }
    @Override
    public final void onChanged(Object o) { WordQuestionFragment.onOptionsChanged(owner, (Integer) o); }
}
