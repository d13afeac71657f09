/*
 * Relays each observed value, cast to a List, to the owning HskLibraryFragment's renderCategories
 * instance method, passing along the Context captured at construction.
 */
package app.hsk;

import android.content.Context;

import androidx.lifecycle.Observer;

import java.util.List;

public final class CategoriesObserver implements Observer {
    public final HskLibraryFragment owner;
    public final Context context;
    public CategoriesObserver(HskLibraryFragment owner, Context context) {
        this.owner = owner; this.context = context;
    }
    @Override public final void onChanged(Object value) {
        owner.renderCategories(context, (List) value);
    }
}
