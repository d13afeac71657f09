/*
 * Stateless click listener whose clicks go to the static TeacherTalkNoteActivity.onCancelClick
 * with only the clicked view.
 */
package download;

import android.view.View;

import com.dorsara.cn.ui.lesson.teachertalk.TeacherTalkNoteActivity;

public final class TeacherTalkNoteCancelListener implements View.OnClickListener {
    public TeacherTalkNoteCancelListener() {}
    @Override public void onClick(View v) { TeacherTalkNoteActivity.onCancelClick(v); }
}
