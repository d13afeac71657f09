/*
 * Ties a scheduled task to a future that is resolved from outside it. The constructor hands the
 * starter a callback and keeps the ScheduledFuture the starter returns; the callback's set and
 * onFailure complete this future with a value or an exception. When this future is done, afterDone
 * cancels the scheduled task, and getDelay and compareTo read from that task.
 */
package app.schedule;

import android.annotation.SuppressLint;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@SuppressLint("RestrictedApi")
public class ResolvableScheduledFuture<V> extends AbstractResolvableFuture<V> implements ScheduledFuture<V> {

    public interface ResultCallback<V> {
        void set(V result);
        void onFailure(Throwable t);
    }

    public interface FutureStarter<R> {
        ScheduledFuture<?> start(ResultCallback<R> cb);
    }

    public final ScheduledFuture<?> scheduled;

    /**
     * Returns the boolean from set, which is false when the future was already completed or
     * cancelled, so a second result is dropped.
     */
    public static boolean completeWithValue(ResolvableScheduledFuture future, Object value) {
        return future.set(value);
    }

    public static boolean completeWithError(ResolvableScheduledFuture future, Throwable e) {
        return future.setException(e);
    }

    public ResolvableScheduledFuture(FutureStarter<V> starter) {

        scheduled = starter.start(new ResultCallback<V>() {
            @Override
            public void set(V result) {
                completeWithValue(ResolvableScheduledFuture.this, result);
            }

            @Override
            public void onFailure(Throwable e) {
                completeWithError(ResolvableScheduledFuture.this, e);
            }
        });
    }

    @Override
    public void afterDone() {
        // Interrupts the scheduled task only if this future was itself cancelled with
        // interruption.
        scheduled.cancel(wasInterrupted());
    }

    @Override
    public long getDelay(TimeUnit timeUnit) {
        return scheduled.getDelay(timeUnit);
    }

    @Override
    public int compareTo(Delayed delayed) {
        return scheduled.compareTo(delayed);
    }
}
