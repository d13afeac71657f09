/*
 * Forwards each observed change, cast to Boolean, with the stored view to the view's static
 * onTransChanged handler.
 */
package comic.listeners;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.lesson.comic.views.ComicM1View;

public final class ComicM1VisibilityObserver implements Observer {
    public final ComicM1View view;

    public ComicM1VisibilityObserver(ComicM1View comicM1View) {
        this.view = comicM1View;
    }

    /**
     * A value that is not a Boolean makes the cast throw ClassCastException before the handler
     * runs.
     */
    @Override
    public final void onChanged(Object obj) {
        ComicM1View.onTransChanged(this.view, (Boolean) obj);
    }
}
