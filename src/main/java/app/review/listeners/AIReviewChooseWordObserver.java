/*
 * Stateless observer that casts each emitted value to LessonResult and hands it to the static
 * AIReviewChooseActivity.markEntityDone, holding neither an activity nor a binding.
 */
package app.review.listeners;

import androidx.lifecycle.Observer;

import app.model.LessonResult;
import com.dorsara.cn.ui.review.AIReviewChooseActivity;

public final class AIReviewChooseWordObserver implements Observer {
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        AIReviewChooseActivity.markEntityDone((LessonResult) value);
    }
}
