/*
 * Click listener that forwards each click to the static TeacherTalkMainActivity.onBackButtonClick,
 * passing the activity it was built with and the clicked view.
 */
package download;

import android.view.View;

import com.dorsara.cn.ui.lesson.teachertalk.TeacherTalkMainActivity;

public final class TeacherTalkMainRefreshListener implements View.OnClickListener {
    public final TeacherTalkMainActivity activity;
    public TeacherTalkMainRefreshListener(TeacherTalkMainActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { TeacherTalkMainActivity.onBackButtonClick(this.activity, v); }
}
