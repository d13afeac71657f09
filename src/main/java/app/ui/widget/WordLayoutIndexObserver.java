/*
 * Forwards each observed Integer to WordLayout.onIndexChanged for the stored layout; another value
 * type throws ClassCastException at the cast.
 */
package app.ui.widget;

import androidx.lifecycle.Observer;

import com.dorsara.cn.widget.WordLayout;

public final class WordLayoutIndexObserver implements Observer {
    public final WordLayout wordLayout;

    public WordLayoutIndexObserver(WordLayout wordLayout) {
        this.wordLayout = wordLayout;
    }

    @Override
    public final void onChanged(Object value) {
        WordLayout.onIndexChanged(this.wordLayout, (Integer) value);
    }
}
