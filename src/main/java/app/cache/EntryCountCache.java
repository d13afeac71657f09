package app.cache;

import android.util.LruCache;

public final class EntryCountCache<K, V> extends LruCache<K, V> {

    /**
     * maxSize counts entries, so maxSize 100 holds up to 100 items.
     */
    public EntryCountCache(int maxSize) {
        super(maxSize);
    }

    // Every entry weighs one, so the limit is an entry count.
    @Override
    public int sizeOf(K key, V value) {
        return 1;
    }

    /**
     * Same as put, under the name Kotlin's index assignment calls.
     */
    public final V set(K key, V value) {
        return put(key, value);
    }
}
