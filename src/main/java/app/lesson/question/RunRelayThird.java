/*
 * Runnable that, each time it runs, calls QuestionWriteFragment.WriteListener.onWriteStartWrapper
 * with the captured fragment.
 */
package app.lesson.question;

/*lambda*/
public final class RunRelayThird implements Runnable {
    public final QuestionWriteFragment owner;

    public RunRelayThird(QuestionWriteFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        QuestionWriteFragment.WriteListener.onWriteStartWrapper(owner);
    }
}
