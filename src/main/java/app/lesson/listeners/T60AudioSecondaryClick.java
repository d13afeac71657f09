/*
 * Click listener that passes the stored T60AudioMessage and the tapped view to
 * T60AudioMessage.dispatchStopClick.
 */
package app.lesson.listeners;

import android.view.View;

import com.dorsara.cn.ui.lesson.core.ui.T60AudioMessage;

public final class T60AudioSecondaryClick implements View.OnClickListener {
    public final T60AudioMessage view;

    public T60AudioSecondaryClick(T60AudioMessage view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        T60AudioMessage.dispatchStopClick(this.view, v);
    }
}
