/*
 * Casts each observed value to Integer and forwards it, together with the owning
 * HskReadingFragment and the Context captured at construction, to
 * HskReadingFragment.retryAfterError.
 */
package app.hsk;

import android.content.Context;

import androidx.lifecycle.Observer;

public final class RetryObserver implements Observer {
    public final HskReadingFragment owner;
    public final Context context;
    public RetryObserver(HskReadingFragment owner, Context context) {
        this.owner = owner; this.context = context;
    }
    @Override public final void onChanged(Object value) {
        HskReadingFragment.retryAfterError(owner, context, (Integer) value);
    }
}
