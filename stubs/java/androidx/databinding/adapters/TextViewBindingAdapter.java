/*
 * Stand-in for the androidx data-binding adapters (androidx.databinding:databinding-adapters), which
 * no reachable registry serves. Only the member this project calls is here.
 */
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Sets {@code text} unless the view already shows the same characters, so a rebind does not
     * reset the cursor or selection of an edited field. Styled text is always set, since its spans
     * may differ.
     */
    public static void setText(TextView view, CharSequence text) {
        if (!(text instanceof Spanned) && TextUtils.equals(view.getText(), text == null ? "" : text)) {
            return;
        }
        view.setText(text);
    }
}
