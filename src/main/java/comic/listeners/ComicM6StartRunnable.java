/*
 * Wraps a deferred call: when run, it passes the captured view and answer state to the nested
 * TextOptionListener's static runHideSelect. This lets the call be handed to anything that accepts
 * a Runnable.
 */
package comic.listeners;

import app.lesson.panel.AskingAnswerState;

import com.dorsara.cn.ui.lesson.comic.views.ComicM6View;
import com.dorsara.cn.ui.lesson.comic.views.ComicM6View.TextOptionListener;

public final class ComicM6StartRunnable implements Runnable {
    public final ComicM6View view;
    public final AskingAnswerState data;

    public ComicM6StartRunnable(ComicM6View comicM6View, AskingAnswerState askingAnswerState) {
        this.view = comicM6View;
        this.data = askingAnswerState;
    }

    /**
     * The arguments are passed in the order view, then data.
     */
    @Override
    public final void run() {
        TextOptionListener.runHideSelect(this.view, this.data);
    }
}
