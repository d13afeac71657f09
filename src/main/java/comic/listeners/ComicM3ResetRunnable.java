/*
 * Wraps a deferred call: when run, it hands the captured question and view to the view's static
 * onPromptPosted. Both references are fixed when the object is constructed.
 */
package comic.listeners;

import app.lesson.panel.SentenceAnswerQuestion;

import com.dorsara.cn.ui.lesson.comic.views.ComicM3View;

public final class ComicM3ResetRunnable implements Runnable {
    public final SentenceAnswerQuestion data;
    public final ComicM3View view;

    public ComicM3ResetRunnable(SentenceAnswerQuestion sentenceAnswerQuestion, ComicM3View comicM3View) {
        this.data = sentenceAnswerQuestion;
        this.view = comicM3View;
    }

    /**
     * The arguments are passed in the order data, then view.
     */
    @Override
    public final void run() {
        ComicM3View.onPromptPosted(this.data, this.view);
    }
}
