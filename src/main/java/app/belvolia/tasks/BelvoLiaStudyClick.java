/*
 * Click listener that keeps a BelvoLiaStudyActivity and forwards each click, with the clicked
 * view, to BelvoLiaStudyActivity.onBackButtonClick.
 */
package app.belvolia.tasks;

import android.view.View;

import com.dorsara.cn.ui.belvolia.activity.BelvoLiaStudyActivity;

public final class BelvoLiaStudyClick implements View.OnClickListener {
    public final BelvoLiaStudyActivity activity;

    public BelvoLiaStudyClick(BelvoLiaStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        BelvoLiaStudyActivity.onBackButtonClick(this.activity, it);
    }
}
