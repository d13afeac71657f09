/*
 * Observer that casts each update to Integer and passes it with the owner to
 * Question6Fragment.onAnswerRefreshBridge.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

public final class ObserverIntegerBridgeWhiskey implements Observer {
    public final Question6Fragment owner;
    public ObserverIntegerBridgeWhiskey(Question6Fragment owner) { this.owner = owner; }
    @Override
    public final void onChanged(Object o) { Question6Fragment.onAnswerRefreshBridge(owner, (Integer) o); }
}
