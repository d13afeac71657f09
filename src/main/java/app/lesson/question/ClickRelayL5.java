package app.lesson.question;

import android.view.View;

import com.dorsara.cn.widget.WordCardView;

/**
 * Holds a T26Fragment and one WordCardView, both fixed at construction, so that a single shared
 * handler can tell which card was tapped.
 */
public final class ClickRelayL5 implements View.OnClickListener {
    public final T26Fragment owner;
    public final WordCardView sheet;

    public ClickRelayL5(T26Fragment owner, WordCardView sheet) {
        this.owner = owner;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        // Argument order is fragment, card, then clicked view.
        T26Fragment.onStyleWordClick(owner, sheet, view);
    }
}
