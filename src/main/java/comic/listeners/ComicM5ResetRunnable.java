/*
 * Wraps a deferred call: when run, it hands the captured blank-fill state and view to the view's
 * static finishSelectionTask.
 */
package comic.listeners;

import app.lesson.panel.BlankFillState;

import com.dorsara.cn.ui.lesson.comic.views.ComicM5View;

public final class ComicM5ResetRunnable implements Runnable {
    public final BlankFillState data;
    public final ComicM5View view;

    public ComicM5ResetRunnable(BlankFillState blankFillState, ComicM5View comicM5View) {
        this.data = blankFillState;
        this.view = comicM5View;
    }

    /**
     * The arguments are passed in the order data, then view.
     */
    @Override
    public final void run() {
        ComicM5View.finishSelectionTask(this.data, this.view);
    }
}
