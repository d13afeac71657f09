/*
 * Forwards each observed change, cast to Boolean, to the view's static onShowTransChanged handler.
 * The question and view captured at construction are passed with it; both references are final.
 */
package comic.listeners;

import androidx.lifecycle.Observer;

import app.lesson.panel.SentenceAnswerQuestion;

import com.dorsara.cn.ui.lesson.comic.views.ComicM3View;

public final class ComicM3FlagObserver implements Observer {
    public final SentenceAnswerQuestion data;
    public final ComicM3View view;

    public ComicM3FlagObserver(SentenceAnswerQuestion sentenceAnswerQuestion, ComicM3View comicM3View) {
        this.data = sentenceAnswerQuestion;
        this.view = comicM3View;
    }

    /**
     * A value that is not a Boolean throws ClassCastException here.
     */
    @Override
    public final void onChanged(Object obj) {
        ComicM3View.onShowTransChanged(this.data, this.view, (Boolean) obj);
    }
}
