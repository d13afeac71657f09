/*
 * Wraps a deferred call: when run, it passes the captured view and question to the nested
 * listener's static scheduleNextState. This lets the call be handed to anything that accepts a
 * Runnable.
 */
package comic.listeners;

import app.lesson.panel.ListAnswerQuestion;

import com.dorsara.cn.ui.lesson.comic.views.ComicM2View;

public final class ComicM2StartRunnable implements Runnable {
    public final ComicM2View view;
    public final ListAnswerQuestion data;

    public ComicM2StartRunnable(ComicM2View comicM2View, ListAnswerQuestion listAnswerQuestion) {
        this.view = comicM2View;
        this.data = listAnswerQuestion;
    }

    /**
     * The arguments are passed in the order view, then question.
     */
    @Override
    public final void run() {
        com.dorsara.cn.ui.lesson.comic.views.ComicM2View.OptionSelectListener.scheduleNextState(this.view, this.data);
    }
}
