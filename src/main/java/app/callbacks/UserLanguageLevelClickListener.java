/*
 * Click listener that keeps one UserLanguageLevelSelectActivity and, on every click, passes it
 * with the clicked view to the static UserLanguageLevelSelectActivity.onBackClicked.
 */
package app.callbacks;

import android.view.View;

import com.dorsara.cn.ui.common.UserLanguageLevelSelectActivity;

/**
 * Persistent binding for {@code UserLanguageLevelSelectActivity#onBackClicked}.
 */
public final class UserLanguageLevelClickListener implements View.OnClickListener {

    /**
     * Assigned once in the constructor, so all views sharing this listener reach the same
     * activity.
     */
    public final UserLanguageLevelSelectActivity activity;

    public UserLanguageLevelClickListener(UserLanguageLevelSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UserLanguageLevelSelectActivity.onBackClicked(activity, view);
    }
}
