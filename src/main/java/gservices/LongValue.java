/*
 * Long variant of GservicesValue, created by ofLong. Inside readValue, the stored default is cast
 * back to Long.
 */
package gservices;

import support.AnimatorHostA;

public final class LongValue extends GservicesValue {
    public LongValue(String s, Long value) {
        super(s, value);
    }

    // Always throws.
    @Override
    public final Object readValue(String s) {
        AnimatorHostA.checkNotNull(null);
        Long fallback = (Long) this.defaultValue;
        throw null;
    }
}
