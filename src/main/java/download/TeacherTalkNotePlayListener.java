/*
 * Click listener that hands each click to the static TeacherTalkNoteActivity.onPlayClick, with the
 * activity given at construction and the clicked view.
 */
package download;

import android.view.View;

import com.dorsara.cn.ui.lesson.teachertalk.TeacherTalkNoteActivity;

public final class TeacherTalkNotePlayListener implements View.OnClickListener {
    public final TeacherTalkNoteActivity activity;
    public TeacherTalkNotePlayListener(TeacherTalkNoteActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { TeacherTalkNoteActivity.onPlayClick(this.activity, v); }
}
