package app.talraria.ui;

/**
 * Each run restores the held fragment's history stroke colours, as KanaWriteListener's
 * clearCharacter does. The fragment stays referenced while this runnable is posted.
 */
public final class RunnableForwarderO implements java.lang.Runnable {
    public RunnableForwarderO(KanaWriteFragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void run() {
        fragment.getBinding().charView.restoreHistoryColors();
    }

    public final KanaWriteFragment fragment;
}
