/*
 * Runnable that, each time it runs, passes the captured CharacterWritingView to
 * CharacterWritingView.WriteListener.redrawLater. Because run takes no arguments, the view must be
 * supplied at construction.
 */
package belvolia.ui;

import com.dorsara.cn.ui.belvolia.view.CharacterWritingView;

public final class WritingViewRunnable implements Runnable {
    public final CharacterWritingView writingView;

    public WritingViewRunnable(CharacterWritingView writingView) {
        this.writingView = writingView;
    }

    @Override
    public final void run() {
        CharacterWritingView.WriteListener.redrawLater(writingView);
    }
}
