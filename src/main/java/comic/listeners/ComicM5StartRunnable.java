/*
 * Wraps a deferred call: when run, it passes the captured view and blank-fill state to the nested
 * listener's static runHideSelect. This lets the call be handed to anything that accepts a
 * Runnable.
 */
package comic.listeners;

import app.lesson.panel.BlankFillState;

import com.dorsara.cn.ui.lesson.comic.views.ComicM5View;

public final class ComicM5StartRunnable implements Runnable {
    public final ComicM5View view;
    public final BlankFillState data;

    public ComicM5StartRunnable(ComicM5View comicM5View, BlankFillState blankFillState) {
        this.view = comicM5View;
        this.data = blankFillState;
    }

    /**
     * The arguments are passed in the order view, then data.
     */
    @Override
    public final void run() {
        com.dorsara.cn.ui.lesson.comic.views.ComicM5View.OptionSelectListener.runHideSelect(this.view, this.data);
    }
}
