/*
 * Holds product and plan id strings as static final String constants. Java inlines these into the
 * code that uses them, so a change takes effect only after that code is recompiled.
 */
package app.purchase;

import androidx.annotation.NonNull;

public final class GlobalSkuIds {

    @NonNull
    public static final String GLOBAL_PREMIUM_SKU = "com.dorsara.premium";

    @NonNull
    public static final String GLOBAL_PREMIUM_30OFF_SKU = "com.dorsara.premium.30off";

    @NonNull
    public static final String PLAN_1M = "1m";

    @NonNull
    public static final String PLAN_12M = "12m";
}
