/*
 * Integer variant of GservicesValue, created by ofInteger. Inside readValue, the stored default is
 * cast back to Integer.
 */
package gservices;

import support.AnimatorHostA;

public final class IntegerValue extends GservicesValue {
    public IntegerValue(String s, Integer value) {
        super(s, value);
    }

    // Always throws.
    @Override
    public final Object readValue(String s) {
        AnimatorHostA.checkNotNull(null);
        Integer fallback = (Integer) this.defaultValue;
        throw null;
    }
}
