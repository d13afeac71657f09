package app.lesson.question;

import android.view.View;

import app.util.ActivityNavigator;
import app.util.CourseManager;
import com.dorsara.cn.ui.review.KpWordActivity;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Click listener that opens the page of the held fragment's question word, as the word entry of
 * its check panel does; a word with no uid opens nothing.
 */
public final class ChoiceWordClickDelegate implements View.OnClickListener {
    public final ChoiceQuestionFragment fragment;

    public ChoiceWordClickDelegate(ChoiceQuestionFragment choiceQuestionFragment) {
        this.fragment = choiceQuestionFragment;
    }

    @Override
    public final void onClick(View view) {
        String uid = this.fragment.getViewModel().getQuestion().getWord().getUid();
        if (uid != null) {
            ActivityNavigator.INSTANCE.startActivityWithParams(KpWordActivity.class, MapsKt.mapOf(TuplesKt.to("key_course_id", CourseManager.INSTANCE.getCurrentCourseId()), TuplesKt.to("key_kp_id", uid)));
        }
    }
}
