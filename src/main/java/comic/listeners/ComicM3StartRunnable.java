/*
 * Wraps a deferred call: when run, it passes the captured view and question to the nested Reveal
 * class's static onDelayedReveal. This lets the reveal be handed to anything that accepts a
 * Runnable.
 */
package comic.listeners;

import app.lesson.panel.SentenceAnswerQuestion;

import com.dorsara.cn.ui.lesson.comic.views.ComicM3View;

public final class ComicM3StartRunnable implements Runnable {
    public final ComicM3View view;
    public final SentenceAnswerQuestion data;

    public ComicM3StartRunnable(ComicM3View comicM3View, SentenceAnswerQuestion sentenceAnswerQuestion) {
        this.view = comicM3View;
        this.data = sentenceAnswerQuestion;
    }

    /**
     * The arguments are passed in the order view, then data.
     */
    @Override
    public final void run() {
        com.dorsara.cn.ui.lesson.comic.views.ComicM3View.Reveal.onDelayedReveal(this.view, this.data);
    }
}
