/*
 * LiveData observer of LessonAudioManager.PlayState values; each new play state is handed,
 * together with the activity held since construction, to the static
 * TeacherTalkMainActivity.onAudioStateChanged.
 */
package download;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.lesson.teachertalk.TeacherTalkMainActivity;
import com.dorsara.cn.util.LessonAudioManager;

public final class TeacherTalkMainResultObserver implements Observer<LessonAudioManager.PlayState> {
    public final TeacherTalkMainActivity activity;
    public TeacherTalkMainResultObserver(TeacherTalkMainActivity activity) { this.activity = activity; }
    @Override public void onChanged(LessonAudioManager.PlayState playState) { TeacherTalkMainActivity.onAudioStateChanged(this.activity, playState); }
}
