/*
 * Forwards each observed change, cast to Boolean, with the stored view to the view's static
 * onTransitionChanged.
 */
package comic.listeners;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.lesson.comic.views.ComicM7View;

public final class ComicM7VisibilityObserver implements Observer {
    public final ComicM7View view;

    public ComicM7VisibilityObserver(ComicM7View comicM7View) {
        this.view = comicM7View;
    }

    /**
     * A value that is not a Boolean makes the cast throw ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        ComicM7View.onTransitionChanged(this.view, (Boolean) obj);
    }
}
