/*
 * Adapts an observed value to the view's static UI-state handler by casting each change to Integer
 * and passing it along with the view stored at construction.
 */
package comic.listeners;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.lesson.comic.views.ComicM8View;

public final class ComicM8IndexObserver implements Observer {
    public final ComicM8View view;

    public ComicM8IndexObserver(ComicM8View comicM8View) {
        this.view = comicM8View;
    }

    @Override
    public final void onChanged(Object obj) {
        ComicM8View.onUiStateChanged(this.view, (Integer) obj);
    }
}
