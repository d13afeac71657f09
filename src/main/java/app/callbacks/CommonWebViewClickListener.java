/*
 * Click listener that keeps one CommonWebViewActivity and, on each click, passes it and the
 * clicked view to the static CommonWebViewActivity.onBackClicked.
 */
package app.callbacks;

import android.view.View;

import com.dorsara.cn.ui.common.CommonWebViewActivity;

/**
 * Persistent binding for {@code CommonWebViewActivity#onBackClicked}.
 */
public final class CommonWebViewClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor; every click uses this activity.
     */
    public final CommonWebViewActivity activity;

    public CommonWebViewClickListener(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CommonWebViewActivity.onBackClicked(activity, view);
    }
}
