/*
 * Runnable that, when run, calls WriteListener's static reset with the captured KanaExamCharView,
 * so the reset can be posted to a Handler or view.
 */
package app.ui.widget;

import com.dorsara.cn.widget.KanaExamCharView;
import com.dorsara.cn.widget.KanaExamCharView.WriteListener;

public final class KanaExamCharRunnable implements Runnable {
    public final KanaExamCharView charView;

    public KanaExamCharRunnable(KanaExamCharView kanaExamCharView) {
        this.charView = kanaExamCharView;
    }

    @Override
    public final void run() {
        WriteListener.resetCharView(this.charView);
    }
}
