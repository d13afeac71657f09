/*
 * Wraps a deferred call: when run, it passes the captured view and word-arrange state to the
 * nested SelectCallback's static postAnswerDelayed. This lets the call be handed to anything that
 * accepts a Runnable.
 */
package comic.listeners;

import app.lesson.panel.WordArrangeState;

import com.dorsara.cn.ui.lesson.comic.views.ComicM8View;
import com.dorsara.cn.ui.lesson.comic.views.ComicM8View.SelectCallback;

public final class ComicM8StartRunnable implements Runnable {
    public final ComicM8View view;
    public final WordArrangeState data;

    public ComicM8StartRunnable(ComicM8View comicM8View, WordArrangeState wordArrangeState) {
        this.view = comicM8View;
        this.data = wordArrangeState;
    }

    /**
     * The arguments are passed in the order view, then data.
     */
    @Override
    public final void run() {
        SelectCallback.postAnswerDelayed(this.view, this.data);
    }
}
