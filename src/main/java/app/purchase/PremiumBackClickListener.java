/*
 * Turns a click into a call to the advantage page activity's static onBackClick, passing the
 * captured activity and the clicked view; it keeps no state.
 */
package app.purchase;

import android.view.View;

import com.dorsara.cn.ui.purchase.PremiumAdvantagePageActivity;

public final class PremiumBackClickListener implements View.OnClickListener {
    public final PremiumAdvantagePageActivity activity;

    public PremiumBackClickListener(PremiumAdvantagePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PremiumAdvantagePageActivity.onBackClick(this.activity, view);
    }
}
