/*
 * Runnable that, when executed, asks the grid view to show the pronunciation hint for the key
 * string stored at construction.
 */
package app.kana2;

public final class KanaCompositionTextRunnable implements Runnable {
    public final KanaGridView owner;
    public final String key;

    public KanaCompositionTextRunnable(KanaGridView owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        // The key is final and passed on unchanged.
        KanaGridView.showPronunciationHint(owner, key);
    }
}
