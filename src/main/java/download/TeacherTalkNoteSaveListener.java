/*
 * Click listener that holds a TtNoteBinding and passes it, with the clicked view, to the static
 * TeacherTalkNoteActivity.onSaveClick on each click.
 */
package download;

import android.view.View;

import com.dorsara.cn.ui.lesson.teachertalk.TeacherTalkNoteActivity;

import app.databinding.TtNoteBinding;

public final class TeacherTalkNoteSaveListener implements View.OnClickListener {
    public final TtNoteBinding binding;
    public TeacherTalkNoteSaveListener(TtNoteBinding binding) { this.binding = binding; }
    @Override public void onClick(View v) { TeacherTalkNoteActivity.onSaveClick(this.binding, v); }
}
