/*
 * Wraps a deferred call: when run, it passes the captured view and options state to the nested
 * OptionListener's static onDelayedReveal. This lets the call be handed to anything that accepts a
 * Runnable.
 */
package comic.listeners;

import app.lesson.panel.SentenceOptionsState;

import com.dorsara.cn.ui.lesson.comic.views.ComicM4View;
import com.dorsara.cn.ui.lesson.comic.views.ComicM4View.OptionListener;

public final class ComicM4StartRunnable implements Runnable {
    public final ComicM4View view;
    public final SentenceOptionsState data;

    public ComicM4StartRunnable(ComicM4View comicM4View, SentenceOptionsState sentenceOptionsState) {
        this.view = comicM4View;
        this.data = sentenceOptionsState;
    }

    /**
     * The arguments are passed in the order view, then data.
     */
    @Override
    public final void run() {
        OptionListener.onDelayedReveal(this.view, this.data);
    }
}
