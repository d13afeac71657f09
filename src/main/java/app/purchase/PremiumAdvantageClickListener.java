/*
 * Turns a click into a call to the advantage page activity's static onTrackedBackClick, passing
 * the captured activity and the clicked view; it keeps no state.
 */
package app.purchase;

import android.view.View;

import com.dorsara.cn.ui.purchase.PremiumAdvantagePageActivity;

public final class PremiumAdvantageClickListener implements View.OnClickListener {
    public final PremiumAdvantagePageActivity activity;

    public PremiumAdvantageClickListener(PremiumAdvantagePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PremiumAdvantagePageActivity.onTrackedBackClick(this.activity, view);
    }
}
