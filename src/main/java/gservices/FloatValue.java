/*
 * Float variant of GservicesValue, created by ofFloat. Inside readValue, the stored default is
 * cast back to Float.
 */
package gservices;

import support.AnimatorHostA;

public final class FloatValue extends GservicesValue {
    public FloatValue(String s, Float value) {
        super(s, value);
    }

    // Always throws.
    @Override
    public final Object readValue(String s) {
        AnimatorHostA.checkNotNull(null);
        Float fallback = (Float) this.defaultValue;
        throw null;
    }
}
