/*
 * Adapts an observed value to the view's static UI-state handler by casting each change to Integer
 * and passing it along with the view stored at construction.
 */
package comic.listeners;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.lesson.comic.views.ComicM3View;

public final class ComicM3IndexObserver implements Observer {
    public final ComicM3View view;

    public ComicM3IndexObserver(ComicM3View comicM3View) {
        this.view = comicM3View;
    }

    @Override
    public final void onChanged(Object obj) {
        ComicM3View.onUiStateChanged(this.view, (Integer) obj);
    }
}
