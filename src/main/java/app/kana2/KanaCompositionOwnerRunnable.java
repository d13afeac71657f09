/*
 * Runnable that, when run, calls the grid view's static hide-forwarding handler for the grid view
 * it was built with.
 */
package app.kana2;

public final class KanaCompositionOwnerRunnable implements Runnable {
    public final KanaGridView owner;

    public KanaCompositionOwnerRunnable(KanaGridView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        KanaGridView.forwardHide(owner);
    }
}
