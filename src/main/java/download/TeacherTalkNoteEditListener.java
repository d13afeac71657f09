/*
 * Stateless click listener that forwards only the clicked view to the static
 * TeacherTalkNoteActivity.onEditClick.
 */
package download;

import android.view.View;

import com.dorsara.cn.ui.lesson.teachertalk.TeacherTalkNoteActivity;

public final class TeacherTalkNoteEditListener implements View.OnClickListener {
    public TeacherTalkNoteEditListener() {}
    @Override public void onClick(View v) { TeacherTalkNoteActivity.onEditClick(v); }
}
