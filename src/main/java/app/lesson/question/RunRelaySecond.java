/*
 * Runnable that, each time it runs, calls MnemonicQuestionFragment.handleLayoutAdjust with the
 * captured fragment as argument.
 */
package app.lesson.question;

/*lambda*/
public final class RunRelaySecond implements Runnable {
    public final MnemonicQuestionFragment owner;

    public RunRelaySecond(MnemonicQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MnemonicQuestionFragment.handleLayoutAdjust(owner);
    }
}
