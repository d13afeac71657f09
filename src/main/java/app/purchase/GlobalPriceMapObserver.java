/*
 * Relays each observed change to BillingObserver.skuDetailsBridge with the captured global
 * purchase activity. The value is cast to Map, so null passes through, while any other type throws
 * ClassCastException.
 */
package app.purchase;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.purchase.BillingObserver;
import com.dorsara.cn.ui.purchase.GlobalPremiumPurchaseActivity;

import java.util.Map;

public final class GlobalPriceMapObserver implements Observer {
    public final GlobalPremiumPurchaseActivity activity;

    public GlobalPriceMapObserver(GlobalPremiumPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        BillingObserver.skuDetailsBridge(this.activity, (Map) o);
    }
}
