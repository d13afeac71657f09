/*
 * Forwards each observed change, cast to Boolean, to the view's static applyTranslationTask. The
 * blank-fill state and view captured at construction are passed with it; both references are
 * final.
 */
package comic.listeners;

import androidx.lifecycle.Observer;

import app.lesson.panel.BlankFillState;

import com.dorsara.cn.ui.lesson.comic.views.ComicM5View;

public final class ComicM5FlagObserver implements Observer {
    public final BlankFillState data;
    public final ComicM5View view;

    public ComicM5FlagObserver(BlankFillState blankFillState, ComicM5View comicM5View) {
        this.data = blankFillState;
        this.view = comicM5View;
    }

    /**
     * A value that is not a Boolean throws ClassCastException here.
     */
    @Override
    public final void onChanged(Object obj) {
        ComicM5View.applyTranslationTask(this.data, this.view, (Boolean) obj);
    }
}
