/*
 * When run, calls the static StrokeWritingFragment.CharacterWriteListener.notifyWriteStarted with
 * the fragment held since construction.
 */
package app.lesson.question;

public final class RunnableAdapter implements Runnable {
    public final StrokeWritingFragment owner;

    public RunnableAdapter(StrokeWritingFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        StrokeWritingFragment.CharacterWriteListener.notifyWriteStarted(owner);
    }
}
