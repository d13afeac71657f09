/*
 * Chooses and opens the screen on the way to a premium purchase. shouldShowGuestPrompt gates a
 * forced sign-up, which openForceSignUp opens with the payload flag true and the not-now flag
 * false. openDiscountPurchase prefers a valid global discount, then a valid flash-sale discount,
 * and otherwise opens the global purchase screen with no extras.
 */
package app.ui.widget;

import com.dorsara.cn.Login.ForceSignUpActivity;
import com.dorsara.cn.ui.purchase.DiscountPremiumPurchaseActivity;
import com.dorsara.cn.ui.purchase.GlobalPremiumPurchaseActivity;

import app.config.GlobalPrefs;
import app.util.ActivityNavigator;
import app.util.TimeProvider;
import app.util.DiscountManager;
import app.util.Membership;
import com.dorsara.cn.util.AuthManager;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class PremiumPurchaseNavigator {
    @org.jetbrains.annotations.NotNull
    public static final PremiumPurchaseNavigator INSTANCE = new PremiumPurchaseNavigator();

    public static boolean shouldShowGuestPrompt() {
        boolean isGuestSession = GlobalPrefs.getInstance().getSessionIsGuest();
        boolean isAuthEnabled = AuthManager.INSTANCE.isAlwaysEnabled();
        // A non-guest session or disabled auth returns false before any time is read.
        if (!isGuestSession || !isAuthEnabled) {
            return false;
        }
        // True only once a full week has passed: the pull-auth time in seconds plus 604800 (7 × 24
        // × 3600) must not exceed now. A pull at second 1000 allows the prompt from second 605800
        // on.
        return (GlobalPrefs.getInstance().getUserPullAuthMillis() / 1000) + 604800 <= TimeProvider.instance.getCurrentTimeMillis() / 1000;
    }

    public static void openForceSignUp() {
        ActivityNavigator.instance.startActivityWithParams(ForceSignUpActivity.class, MapsKt.mapOf(TuplesKt.to("intent_payload", Boolean.TRUE), TuplesKt.to("intent_show_not_now", Boolean.FALSE)));
    }

    public static void openDiscountPurchase() {
        DiscountManager discountManager = DiscountManager.INSTANCE;
        Membership.BasicMembership globalDiscount = discountManager.getGlobalDiscount();
        Membership.DiscountMembership flashDiscount = discountManager.getFlashSellDiscount();
        // The global discount is checked first, so when both are valid the flash-sale offer is not
        // opened.
        if (globalDiscount != null && globalDiscount.isValid()) {
            ActivityNavigator.instance.startActivityWithParams(DiscountPremiumPurchaseActivity.class, MapsKt.mapOf(TuplesKt.to("intent_payload", globalDiscount)));
        } else if (flashDiscount != null && flashDiscount.isValid()) {
            ActivityNavigator.instance.startActivityWithParams(DiscountPremiumPurchaseActivity.class, MapsKt.mapOf(TuplesKt.to("intent_payload", flashDiscount)));
        } else {
            ActivityNavigator.instance.startActivityWithParams(GlobalPremiumPurchaseActivity.class, MapsKt.emptyMap());
        }
    }
}
