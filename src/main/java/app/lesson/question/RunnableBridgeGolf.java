/*
 * Runnable that, when run, calls CharacterOptionFragment.refreshOptions on the owner fragment it
 * captured.
 */
package app.lesson.question;

public final class RunnableBridgeGolf implements Runnable {
    public final CharacterOptionFragment owner;
    public RunnableBridgeGolf(CharacterOptionFragment owner) { this.owner = owner; }
    @Override
    public final void run() { CharacterOptionFragment.refreshOptions(owner); }
}
