/*
 * Stateless click listener that forwards only the clicked view to the static
 * TeacherTalkNoteActivity.onShareClick.
 */
package download;

import android.view.View;

import com.dorsara.cn.ui.lesson.teachertalk.TeacherTalkNoteActivity;

public final class TeacherTalkNoteShareListener implements View.OnClickListener {
    public TeacherTalkNoteShareListener() {}
    @Override public void onClick(View v) { TeacherTalkNoteActivity.onShareClick(v); }
}
