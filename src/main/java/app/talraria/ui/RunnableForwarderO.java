package app.talraria.ui;

/**
 * Each run calls KanaWriteListener.dispatchClear on the held fragment. The fragment stays
 * referenced while this runnable is posted.
 */
public final class RunnableForwarderO implements java.lang.Runnable {
    public RunnableForwarderO(KanaWriteFragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void run() {
        KanaWriteFragment.KanaWriteListener.dispatchClear(fragment);
    }

    public final KanaWriteFragment fragment;
}
