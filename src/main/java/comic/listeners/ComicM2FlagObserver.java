/*
 * Forwards each observed change, cast to Boolean, to the view's static onTransChanged handler. The
 * question and view captured at construction are passed with it and stay fixed for the observer's
 * lifetime.
 */
package comic.listeners;

import androidx.lifecycle.Observer;

import app.lesson.panel.ListAnswerQuestion;

import com.dorsara.cn.ui.lesson.comic.views.ComicM2View;

public final class ComicM2FlagObserver implements Observer {
    public final ListAnswerQuestion data;
    public final ComicM2View view;

    public ComicM2FlagObserver(ListAnswerQuestion listAnswerQuestion, ComicM2View comicM2View) {
        this.data = listAnswerQuestion;
        this.view = comicM2View;
    }

    @Override
    public final void onChanged(Object obj) {
        ComicM2View.onTransChanged(this.data, this.view, (Boolean) obj);
    }
}
