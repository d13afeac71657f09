/*
 * Runnable that, each time it runs, calls WritingQuestionFragment.WritingCallback.handleWriteStart
 * with the captured fragment.
 */
package app.lesson.question;

/*lambda*/
public final class RunRelayFirst implements Runnable {
    public final WritingQuestionFragment owner;

    public RunRelayFirst(WritingQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        WritingQuestionFragment.WritingCallback.handleWriteStart(owner);
    }
}
