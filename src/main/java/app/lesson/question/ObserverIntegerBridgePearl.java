/*
 * Observer that casts each update to Integer and forwards it with the owner to
 * SentenceOptionFragment.selectChangedHandler.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

public final class ObserverIntegerBridgePearl implements Observer {
    public final SentenceOptionFragment owner;
    public ObserverIntegerBridgePearl(SentenceOptionFragment owner) { this.owner = owner; }
    @Override
    public final void onChanged(Object o) { SentenceOptionFragment.selectChangedHandler(owner, (Integer) o); }
}
