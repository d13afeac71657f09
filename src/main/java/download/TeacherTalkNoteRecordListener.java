/*
 * Click listener that forwards each click to the static TeacherTalkNoteActivity.onRecordClick,
 * passing the activity captured at construction and the clicked view.
 */
package download;

import android.view.View;

import com.dorsara.cn.ui.lesson.teachertalk.TeacherTalkNoteActivity;

public final class TeacherTalkNoteRecordListener implements View.OnClickListener {
    public final TeacherTalkNoteActivity activity;
    public TeacherTalkNoteRecordListener(TeacherTalkNoteActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { TeacherTalkNoteActivity.onRecordClick(this.activity, v); }
}
