/*
 * String variant of GservicesValue, created by ofString. Inside readValue, the stored default is
 * cast back to String.
 */
package gservices;

import support.AnimatorHostA;

public final class StringValue extends GservicesValue {
    public StringValue(String s, String s1) {
        super(s, s1);
    }

    // Always throws.
    @Override
    public final Object readValue(String s) {
        AnimatorHostA.checkNotNull(null);
        String fallback = (String) this.defaultValue;
        throw null;
    }
}
