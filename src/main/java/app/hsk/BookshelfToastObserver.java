/*
 * Casts each observed value to Integer and hands it with the stored Context to
 * StoryBookshelfFragment.showToast; no fragment reference is kept.
 */
package app.hsk;

import android.content.Context;

import androidx.lifecycle.Observer;

public final class BookshelfToastObserver implements Observer {
    public final Context context;
    public BookshelfToastObserver(Context context) { this.context = context; }
    @Override public final void onChanged(Object value) {
        StoryBookshelfFragment.showToast(context, (Integer) value);
    }
}
