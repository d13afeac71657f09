/*
 * Click listener that forwards the stored CoreInputView and WordCardView, with the tapped view, to
 * CoreInputView.forwardTagClick. The primary counterpart routes the same pair to forwardKeyClick.
 */
package app.lesson.listeners;

import android.view.View;

import com.dorsara.cn.ui.lesson.core.ui.CoreInputView;
import com.dorsara.cn.widget.WordCardView;

public final class CoreInputViewSecondaryClick implements View.OnClickListener {
    public final CoreInputView view;
    public final WordCardView widget;

    public CoreInputViewSecondaryClick(CoreInputView view, WordCardView widget) {
        this.view = view;
        this.widget = widget;
    }

    @Override
    public final void onClick(View v) {
        CoreInputView.forwardTagClick(this.view, this.widget, v);
    }
}
