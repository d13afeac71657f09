/*
 * Observer of LessonAudioManager.PlayState that pairs each play-state change with the
 * TtNoteBinding and activity fixed at construction, and passes all three to the static
 * TeacherTalkNoteActivity.onNoteStateChanged in the order binding, activity, state.
 */
package download;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.lesson.teachertalk.TeacherTalkNoteActivity;
import com.dorsara.cn.util.LessonAudioManager;

import app.databinding.TtNoteBinding;

public final class TeacherTalkNoteResultObserver implements Observer<LessonAudioManager.PlayState> {
    public final TtNoteBinding binding;
    public final TeacherTalkNoteActivity activity;
    public TeacherTalkNoteResultObserver(TtNoteBinding binding, TeacherTalkNoteActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override public void onChanged(LessonAudioManager.PlayState playState) {
        TeacherTalkNoteActivity.onNoteStateChanged(this.binding, this.activity, playState);
    }
}
