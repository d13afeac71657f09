/*
 * Forwards each observed change, cast to Boolean, with the stored view to the view's static
 * applyTranslation.
 */
package comic.listeners;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.lesson.comic.views.ComicM6View;

public final class ComicM6VisibilityObserver implements Observer {
    public final ComicM6View view;

    public ComicM6VisibilityObserver(ComicM6View comicM6View) {
        this.view = comicM6View;
    }

    /**
     * A value that is not a Boolean makes the cast throw ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        ComicM6View.applyTranslation(this.view, (Boolean) obj);
    }
}
