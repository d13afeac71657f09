/*
 * Wraps a deferred call: when run, it hands the captured options state and view to the view's
 * static onPromptPosted. Both references are fixed when the object is constructed.
 */
package comic.listeners;

import app.lesson.panel.SentenceOptionsState;

import com.dorsara.cn.ui.lesson.comic.views.ComicM4View;

public final class ComicM4ResetRunnable implements Runnable {
    public final SentenceOptionsState data;
    public final ComicM4View view;

    public ComicM4ResetRunnable(SentenceOptionsState sentenceOptionsState, ComicM4View comicM4View) {
        this.data = sentenceOptionsState;
        this.view = comicM4View;
    }

    /**
     * The arguments are passed in the order data, then view.
     */
    @Override
    public final void run() {
        ComicM4View.onPromptPosted(this.data, this.view);
    }
}
