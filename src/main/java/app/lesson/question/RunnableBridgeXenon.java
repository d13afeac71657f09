/*
 * Runnable that calls FlashcardFragment.onLayoutChanged with its captured owner fragment each time
 * it runs.
 */
package app.lesson.question;

public final class RunnableBridgeXenon implements Runnable {
    public final FlashcardFragment owner;
    public RunnableBridgeXenon(FlashcardFragment owner) { this.owner = owner; }
    @Override
    public final void run() { FlashcardFragment.onLayoutChanged(owner); }
}
