/*
 * Holds no state; each click passes only the clicked view to KanaWritingCard.onPlayClick.
 */
package app.ui.widget;

import android.view.View;

import com.dorsara.cn.widget.KanaWritingCard;

public final class KanaCardPlayListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        KanaWritingCard.onPlayClick(view);
    }
}
