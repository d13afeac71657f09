/*
 * Relays each observed change to DiscountPurchaseObservers.onPriceMapChanged with the captured
 * activity. The value is cast to Map, so null passes through, while any non-Map value throws
 * ClassCastException.
 */
package app.purchase;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.purchase.DiscountPremiumPurchaseActivity;
import com.dorsara.cn.ui.purchase.DiscountPurchaseObservers;

import java.util.Map;

public final class DiscountPriceMapObserver implements Observer {
    public final DiscountPremiumPurchaseActivity activity;

    public DiscountPriceMapObserver(DiscountPremiumPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        DiscountPurchaseObservers.onPriceMapChanged(this.activity, (Map) o);
    }
}
