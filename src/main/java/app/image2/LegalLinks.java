/*
 * Opens the privacy policy or the terms of service in the shared in-app web view screen, passing a
 * title resource id and a page address as launch parameters.
 */
package app.image2;

import androidx.annotation.NonNull;
import app.util.ActivityNavigator;
import com.dorsara.cn.R;
import com.dorsara.cn.ui.common.CommonWebViewActivity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * 统一管理隐私政策和使用条款的静态地址以及跳转逻辑。
 */
public final class LegalLinks {
    @NonNull
    public static final String PRIVACY_URL = "https://www.app.example/privacy.html";
    @NonNull
    public static final String TERMS_URL = "https://www.app.example/terms.html";
    @NonNull
    public static final LegalLinks INSTANCE = new LegalLinks();

    /**
     * Passes the title as a boxed string resource id under key_title and the address under
     * key_URL; the receiving activity must read these same key names.
     */
    public static void openPrivacyPolicy() {
        ActivityNavigator.INSTANCE.startActivityWithParams(CommonWebViewActivity.class, MapsKt.mapOf(new Pair[]{
                TuplesKt.to("key_title", Integer.valueOf(R.string.privacy_policy)),
                TuplesKt.to("key_URL", PRIVACY_URL),
        }));
    }

    /**
     * Same launch as openPrivacyPolicy, with the terms title and address.
     */
    public static void openTerms() {
        ActivityNavigator.INSTANCE.startActivityWithParams(CommonWebViewActivity.class, MapsKt.mapOf(new Pair[]{
                TuplesKt.to("key_title", Integer.valueOf(R.string.terms_service)),
                TuplesKt.to("key_URL", TERMS_URL),
        }));
    }
}
