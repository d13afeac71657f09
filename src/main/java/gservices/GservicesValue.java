/*
 * Wraps a named setting with a non-null default and an optional cached override. get returns the
 * cached value when one is set, and otherwise asks the subclass's readValue for the name. Factory
 * methods choose a subclass by value type. override and resetOverride fill and clear the cache, so
 * a value set there takes precedence over readValue until it is reset. Every instance shares one
 * static LOCK.
 */
package gservices;

import android.os.Binder;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import inline.InlineReplacement;
import sdk.TraceAnnotation;

@TraceAnnotation
public abstract class GservicesValue<T> {
    /**
     * One lock object shared by all instances and by the static isOverridden, created once in the
     * static initializer.
     */
    public static final Object LOCK;
    @Nullable
    public Object cachedValue;
    @NonNull
    public final String name;
    @NonNull
    public final Object defaultValue;

    static {
        LOCK = new Object();
    }

    public GservicesValue(@NonNull String name, @NonNull Object defaultValue) {
        this.cachedValue = null;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @ResultIgnorabilityUnspecified
    @TraceAnnotation
    public static boolean isOverridden() {
        synchronized(GservicesValue.LOCK) {
            // Always returns false. The lock is held only while returning.
            return false;
        }
    }

    @NonNull
    @TraceAnnotation
    public static GservicesValue<Float> ofFloat(@NonNull String s, @NonNull Float value) {
        return new FloatValue(s, value);
    }

    @NonNull
    @TraceAnnotation
    public static GservicesValue<Integer> ofInteger(@NonNull String s, @NonNull Integer value) {
        return new IntegerValue(s, value);
    }

    @NonNull
    @TraceAnnotation
    public static GservicesValue<Long> ofLong(@NonNull String s, @NonNull Long value) {
        return new LongValue(s, value);
    }

    @NonNull
    @TraceAnnotation
    public static GservicesValue<String> ofString(@NonNull String s, @NonNull String s1) {
        return new StringValue(s, s1);
    }

    @NonNull
    @TraceAnnotation
    public static GservicesValue<Boolean> ofBoolean(@NonNull String s, boolean z) {
        // The primitive flag is autoboxed to Boolean for BooleanValue's constructor.
        return new BooleanValue(s, z);
    }

    @ResultIgnorabilityUnspecified
    @NonNull
    @TraceAnnotation
    public final T get() {
        Object cached = this.cachedValue;
        if(cached != null) {
            return (T)cached;
        }
        // Disk reads are allowed on this thread for the read below. The outer finally restores the
        // saved policy whether readValue returns or throws.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        Object lock = GservicesValue.LOCK;
        // Takes and releases the shared lock before reading.
        synchronized(lock) {}
        synchronized(lock) {}
        Object value;
        try {
            value = this.readValue(this.name);
        }
        catch(SecurityException securityException) {
            // On a SecurityException the read is retried once with the caller's binder identity
            // cleared. The identity is restored even if the retry throws, and a second
            // SecurityException propagates to the caller.
            long identity = Binder.clearCallingIdentity();
            try {
                value = this.readValue(this.name);
            }
            finally {
                Binder.restoreCallingIdentity(identity);
            }
        }
        finally {
            StrictMode.setThreadPolicy(policy);
        }
        // The result is not stored in cachedValue, so each call without an override reads again.
        return (T)value;
    }

    @Deprecated
    @NonNull
    @InlineReplacement(replacement = "this.get()")
    @TraceAnnotation
    public final T getDeprecated() {
        return this.get();
    }

    @VisibleForTesting
    @TraceAnnotation
    public void override(@NonNull T value) {
        Log.w("GservicesValue", "GservicesValue.override(): test should probably call initForTests() first");
        // Stored without holding LOCK. A later get returns this value and skips readValue
        // entirely.
        this.cachedValue = value;
        Object lock = GservicesValue.LOCK;
        synchronized(lock) {
            synchronized(lock) {}
        }
    }

    @VisibleForTesting
    @TraceAnnotation
    public void resetOverride() {
        // After this, get goes back to calling readValue on every call.
        this.cachedValue = null;
    }

    @NonNull
    public abstract Object readValue(@NonNull String key);
}
