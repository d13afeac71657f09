/*
 * Click listener bound to one UnitThumb item: it fixes an activity and the item at construction
 * and, on each click, passes both plus the clicked view to
 * TeacherTalkNoteActivity.ThumbAdapter.ThumbViewHolder.BindThumbClickTask.onThumbClick.
 */
package download;

import android.view.View;

import com.dorsara.cn.ui.lesson.teachertalk.TeacherTalkNoteActivity;

import entity4.UnitThumb;

public final class TeacherTalkNoteItemListener implements View.OnClickListener {
    public final TeacherTalkNoteActivity activity;
    public final UnitThumb noteItem;
    public TeacherTalkNoteItemListener(TeacherTalkNoteActivity activity, UnitThumb noteItem) {
        this.activity = activity;
        this.noteItem = noteItem;
    }
    @Override public void onClick(View v) { TeacherTalkNoteActivity.ThumbAdapter.ThumbViewHolder.BindThumbClickTask.onThumbClick(this.activity, this.noteItem, v); }
}
