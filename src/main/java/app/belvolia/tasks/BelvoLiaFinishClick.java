/*
 * Click listener that carries a LessonResult in a field named dialog. Each click forwards it, with
 * the clicked view, to BelvoLiaFinishActivity.handleContinueClick.
 */
package app.belvolia.tasks;

import android.view.View;

import app.model.LessonResult;
import com.dorsara.cn.ui.belvolia.activity.BelvoLiaFinishActivity;

public final class BelvoLiaFinishClick implements View.OnClickListener {
    public final LessonResult dialog;

    public BelvoLiaFinishClick(LessonResult dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BelvoLiaFinishActivity.handleContinueClick(this.dialog, view);
    }
}
