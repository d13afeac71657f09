/*
 * Wraps a deferred call: when run, it passes the stored question to the listener's static
 * scheduleNextState. Only the question is captured; no view reference is kept.
 */
package comic.listeners;

import app.lesson.panel.PicTextQuestion;

import com.dorsara.cn.ui.lesson.comic.views.ComicM1View.OptionSelectListener;

public final class ComicM1StartRunnable implements Runnable {
    public final PicTextQuestion data;

    public ComicM1StartRunnable(PicTextQuestion picTextQuestion) {
        this.data = picTextQuestion;
    }

    /**
     * Runs on whatever thread executes this Runnable, with no check of its own.
     */
    @Override
    public final void run() {
        OptionSelectListener.scheduleNextState(this.data);
    }
}
