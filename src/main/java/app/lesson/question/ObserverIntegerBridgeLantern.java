/*
 * Observer that casts each incoming value to Integer and hands it with the owner to
 * OptionQuestionFragment2.onOptionsChanged.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

public final class ObserverIntegerBridgeLantern implements Observer {
    public final OptionQuestionFragment2 owner;
    public ObserverIntegerBridgeLantern(OptionQuestionFragment2 owner) { this.owner = owner; }
    @Override
    public final void onChanged(Object o) { OptionQuestionFragment2.onOptionsChanged(owner, (Integer) o); }
}
