/*
 * Click listener that holds a TtNoteBinding rather than an activity and passes it, with the
 * clicked view, to the static TeacherTalkNoteActivity.onDeleteClick.
 */
package download;

import android.view.View;

import com.dorsara.cn.ui.lesson.teachertalk.TeacherTalkNoteActivity;

import app.databinding.TtNoteBinding;

public final class TeacherTalkNoteDeleteListener implements View.OnClickListener {
    public final TtNoteBinding binding;
    public TeacherTalkNoteDeleteListener(TtNoteBinding binding) { this.binding = binding; }
    @Override public void onClick(View v) { TeacherTalkNoteActivity.onDeleteClick(this.binding, v); }
}
