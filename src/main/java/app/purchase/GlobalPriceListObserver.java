/*
 * Relays each observed change to BillingObserver.purchasesBridge with the captured global purchase
 * activity. The value is cast to List, so null passes through, while any other type throws
 * ClassCastException.
 */
package app.purchase;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.purchase.BillingObserver;
import com.dorsara.cn.ui.purchase.GlobalPremiumPurchaseActivity;

import java.util.List;

public final class GlobalPriceListObserver implements Observer {
    public final GlobalPremiumPurchaseActivity activity;

    public GlobalPriceListObserver(GlobalPremiumPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        BillingObserver.purchasesBridge(this.activity, (List) o);
    }
}
