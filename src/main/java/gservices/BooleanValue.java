/*
 * Boolean variant of GservicesValue, created by ofBoolean. Inside readValue, the stored default is
 * cast back to Boolean.
 */
package gservices;

import support.AnimatorHostA;

public final class BooleanValue extends GservicesValue {
    public BooleanValue(String s, Boolean value) {
        super(s, value);
    }

    // Always throws.
    @Override
    public final Object readValue(String s) {
        AnimatorHostA.checkNotNull(null);
        Boolean fallback = (Boolean) this.defaultValue;
        throw null;
    }
}
