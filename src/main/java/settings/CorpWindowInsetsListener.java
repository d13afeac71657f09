/*
 * Stateless window-insets listener that delegates to CorpForAndroid15Acvitiy.onApplyInsets. It
 * returns whatever insets that method produces, so the view's insets handling depends entirely on
 * that method.
 */
package settings;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.dorsara.cn.ui.settings.CorpForAndroid15Acvitiy;

public final class CorpWindowInsetsListener implements OnApplyWindowInsetsListener {
    public CorpWindowInsetsListener() {
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CorpForAndroid15Acvitiy.onApplyInsets(view, windowInsetsCompat);
    }
}
