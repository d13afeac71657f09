/*
 * Observer of string values that passes each new value, with the activity held since construction,
 * to the static TeacherTalkMainActivity.onLessonIdChanged.
 */
package download;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.lesson.teachertalk.TeacherTalkMainActivity;

public final class TeacherTalkMainTitleObserver implements Observer<String> {
    public final TeacherTalkMainActivity activity;
    public TeacherTalkMainTitleObserver(TeacherTalkMainActivity activity) { this.activity = activity; }
    @Override public void onChanged(String str) { TeacherTalkMainActivity.onLessonIdChanged(this.activity, str); }
}
