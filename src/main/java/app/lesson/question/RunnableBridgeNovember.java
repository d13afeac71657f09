/*
 * Runnable whose run method passes its captured owner fragment to
 * Question3014Fragment.WriteListener.firstWriteBridge.
 */
package app.lesson.question;

public final class RunnableBridgeNovember implements Runnable {
    public final Question3014Fragment owner;
    public RunnableBridgeNovember(Question3014Fragment owner) { this.owner = owner; }
    @Override
    public final void run() { Question3014Fragment.WriteListener.firstWriteBridge(owner); }
}
