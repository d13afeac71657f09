/*
 * Forwards each observed change, cast to Boolean, with the stored view to the view's static
 * onTransitionChanged.
 */
package comic.listeners;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.lesson.comic.views.ComicM8View;

public final class ComicM8VisibilityObserver implements Observer {
    public final ComicM8View view;

    public ComicM8VisibilityObserver(ComicM8View comicM8View) {
        this.view = comicM8View;
    }

    /**
     * A value that is not a Boolean makes the cast throw ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        ComicM8View.onTransitionChanged(this.view, (Boolean) obj);
    }
}
