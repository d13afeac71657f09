/*
 * Scroll listener for a NestedScrollView that holds no state and passes the view with its current
 * and previous scroll offsets straight to the static TeacherTalkMainActivity.onScrollChanged.
 */
package download;

import androidx.core.widget.NestedScrollView;

import com.dorsara.cn.ui.lesson.teachertalk.TeacherTalkMainActivity;

public final class TeacherTalkMainScrollListener implements NestedScrollView.OnScrollChangeListener {
    public TeacherTalkMainScrollListener() {}
    @Override public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        TeacherTalkMainActivity.onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
