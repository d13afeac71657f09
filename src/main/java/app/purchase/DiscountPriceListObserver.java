/*
 * Relays each observed change to DiscountPurchaseObservers.onPriceListChanged with the captured
 * activity. The value is cast to List, so null passes through, while any non-List value throws
 * ClassCastException.
 */
package app.purchase;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.purchase.DiscountPremiumPurchaseActivity;
import com.dorsara.cn.ui.purchase.DiscountPurchaseObservers;

import java.util.List;

public final class DiscountPriceListObserver implements Observer {
    public final DiscountPremiumPurchaseActivity activity;

    public DiscountPriceListObserver(DiscountPremiumPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        DiscountPurchaseObservers.onPriceListChanged(this.activity, (List) o);
    }
}
