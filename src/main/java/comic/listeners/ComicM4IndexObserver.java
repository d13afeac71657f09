/*
 * Adapts an observed value to the view's static UI-state handler by casting each change to Integer
 * and passing it along with the view stored at construction.
 */
package comic.listeners;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.lesson.comic.views.ComicM4View;

public final class ComicM4IndexObserver implements Observer {
    public final ComicM4View view;

    public ComicM4IndexObserver(ComicM4View comicM4View) {
        this.view = comicM4View;
    }

    @Override
    public final void onChanged(Object obj) {
        ComicM4View.onUiStateChanged(this.view, (Integer) obj);
    }
}
