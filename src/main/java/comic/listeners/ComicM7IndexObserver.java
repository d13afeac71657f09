/*
 * Adapts an observed value to the view's static UI-state handler by casting each change to Integer
 * and passing it along with the view stored at construction.
 */
package comic.listeners;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.lesson.comic.views.ComicM7View;

public final class ComicM7IndexObserver implements Observer {
    public final ComicM7View view;

    public ComicM7IndexObserver(ComicM7View comicM7View) {
        this.view = comicM7View;
    }

    @Override
    public final void onChanged(Object obj) {
        ComicM7View.onUiStateChanged(this.view, (Integer) obj);
    }
}
