/*
 * Click listener that hands each click to the static TeacherTalkMainActivity.onPlayButtonClick,
 * with the activity captured at construction and the clicked view.
 */
package download;

import android.view.View;

import com.dorsara.cn.ui.lesson.teachertalk.TeacherTalkMainActivity;

public final class TeacherTalkMainClickListener implements View.OnClickListener {
    public final TeacherTalkMainActivity activity;
    public TeacherTalkMainClickListener(TeacherTalkMainActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { TeacherTalkMainActivity.onPlayButtonClick(this.activity, v); }
}
