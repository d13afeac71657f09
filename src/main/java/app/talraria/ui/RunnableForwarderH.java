/*
 * Each run passes the held fragment to KanaWriteDisplayFragment.PageListener.refreshCharacterView.
 */
package app.talraria.ui;

public final class RunnableForwarderH implements java.lang.Runnable {
    public RunnableForwarderH(KanaWriteDisplayFragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void run() {
        KanaWriteDisplayFragment.PageListener.refreshCharacterView(fragment);
    }

    /**
     * Held strongly, so the fragment stays reachable while this runnable is.
     */
    public final KanaWriteDisplayFragment fragment;
}
