/*
 * Click listener holding one BelvoLiaReviewActivity. It routes every click, with its view, to that
 * activity class's static onCloseButtonClick handler.
 */
package app.belvolia.tasks;

import android.view.View;

import com.dorsara.cn.ui.belvolia.activity.BelvoLiaReviewActivity;

public final class BelvoLiaReviewClick implements View.OnClickListener {
    public final BelvoLiaReviewActivity activity;

    public BelvoLiaReviewClick(BelvoLiaReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BelvoLiaReviewActivity.onCloseButtonClick(this.activity, view);
    }
}
