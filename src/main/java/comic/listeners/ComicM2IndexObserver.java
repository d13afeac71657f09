/*
 * Adapts an observed value to the view's static UI-state handler by casting each change to Integer
 * and passing it along with the view stored at construction.
 */
package comic.listeners;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.lesson.comic.views.ComicM2View;

public final class ComicM2IndexObserver implements Observer {
    public final ComicM2View view;

    public ComicM2IndexObserver(ComicM2View comicM2View) {
        this.view = comicM2View;
    }

    @Override
    public final void onChanged(Object obj) {
        ComicM2View.onUiStateChanged(this.view, (Integer) obj);
    }
}
