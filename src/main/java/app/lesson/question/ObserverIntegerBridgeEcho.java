/*
 * Observes Integer values and forwards each one, with the owner fragment, to
 * QuestionFragment2.onLoadBlankOptions.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

public final class ObserverIntegerBridgeEcho implements Observer {
    public final QuestionFragment2 owner;
    public ObserverIntegerBridgeEcho(QuestionFragment2 owner) { this.owner = owner; }
    @Override
    public final void onChanged(Object o) { QuestionFragment2.onLoadBlankOptions(owner, (Integer) o); }
}
