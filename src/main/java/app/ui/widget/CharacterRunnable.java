/*
 * Calls CharacterView.runDeferred for the view captured at construction each time it runs, letting
 * that call be posted as a Runnable.
 */
package app.ui.widget;

import com.dorsara.cn.widget.CharacterView;

public final class CharacterRunnable implements Runnable {
    public final CharacterView characterView;

    public CharacterRunnable(CharacterView characterView) {
        this.characterView = characterView;
    }

    @Override
    public final void run() {
        CharacterView.runDeferred(this.characterView);
    }
}
