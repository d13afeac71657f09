/*
 * Forwards each observed change, cast to Boolean, to the view's static onShowTransChanged handler.
 * The options state and view captured at construction are passed with it; both references are
 * final.
 */
package comic.listeners;

import androidx.lifecycle.Observer;

import app.lesson.panel.SentenceOptionsState;

import com.dorsara.cn.ui.lesson.comic.views.ComicM4View;

public final class ComicM4FlagObserver implements Observer {
    public final SentenceOptionsState data;
    public final ComicM4View view;

    public ComicM4FlagObserver(SentenceOptionsState sentenceOptionsState, ComicM4View comicM4View) {
        this.data = sentenceOptionsState;
        this.view = comicM4View;
    }

    /**
     * A value that is not a Boolean throws ClassCastException here.
     */
    @Override
    public final void onChanged(Object obj) {
        ComicM4View.onShowTransChanged(this.data, this.view, (Boolean) obj);
    }
}
