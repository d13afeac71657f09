/*
 * Wraps a deferred call: when run, it passes the captured view and picture-choice state to the
 * nested SelectCallback's static postAnswerDelayed. This lets the call be handed to anything that
 * accepts a Runnable.
 */
package comic.listeners;

import app.lesson.panel.PictureChoiceState;

import com.dorsara.cn.ui.lesson.comic.views.ComicM7View;

public final class ComicM7StartRunnable implements Runnable {
    public final ComicM7View view;
    public final PictureChoiceState data;

    public ComicM7StartRunnable(ComicM7View comicM7View, PictureChoiceState pictureChoiceState) {
        this.view = comicM7View;
        this.data = pictureChoiceState;
    }

    /**
     * The arguments are passed in the order view, then data.
     */
    @Override
    public final void run() {
        com.dorsara.cn.ui.lesson.comic.views.ComicM7View.SelectCallback.postAnswerDelayed(this.view, this.data);
    }
}
