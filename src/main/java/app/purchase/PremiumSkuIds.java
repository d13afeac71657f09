/*
 * Holds premium product id strings as static final String constants. Java inlines these into the
 * code that uses them, so a change takes effect only after that code is recompiled.
 */
package app.purchase;

import androidx.annotation.NonNull;

public final class PremiumSkuIds {

    @NonNull
    public static final String PREMIUM_12M_SKU = "p12_202212";

    @NonNull
    public static final String PREMIUM_12M_DISCOUNT_SKU = "p12d_202212";

    @NonNull
    public static final String PREMIUM_1M_NEW_SKU = "p1n_202212";

    @NonNull
    public static final String PREMIUM_1M_SKU = "p1_202212";
}
