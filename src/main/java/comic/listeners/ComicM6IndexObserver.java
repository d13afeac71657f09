/*
 * Adapts an observed value to the view's static dispatchUiState by casting each change to Integer
 * and passing it along with the view stored at construction.
 */
package comic.listeners;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.lesson.comic.views.ComicM6View;

public final class ComicM6IndexObserver implements Observer {
    public final ComicM6View view;

    public ComicM6IndexObserver(ComicM6View comicM6View) {
        this.view = comicM6View;
    }

    @Override
    public final void onChanged(Object obj) {
        ComicM6View.dispatchUiState(this.view, (Integer) obj);
    }
}
