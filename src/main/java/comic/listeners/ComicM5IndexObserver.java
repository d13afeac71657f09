/*
 * Adapts an observed value to the view's static dispatchUiState by casting each change to Integer
 * and passing it along with the view stored at construction.
 */
package comic.listeners;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.lesson.comic.views.ComicM5View;

public final class ComicM5IndexObserver implements Observer {
    public final ComicM5View view;

    public ComicM5IndexObserver(ComicM5View comicM5View) {
        this.view = comicM5View;
    }

    @Override
    public final void onChanged(Object obj) {
        ComicM5View.dispatchUiState(this.view, (Integer) obj);
    }
}
