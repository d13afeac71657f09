/*
 * Observer that casts each changed value to ExerciseStep and passes it, with its StarWordActivity,
 * to updateReviewButton. A value of any other type fails at the cast.
 */
package app.belvolia.tasks;

import androidx.lifecycle.Observer;

import app.model.ExerciseStep;
import com.dorsara.cn.ui.belvolia.activity.StarWordActivity;

public final class StarWordObserverA implements Observer {
    public final StarWordActivity activity;

    public StarWordObserverA(StarWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        StarWordActivity.updateReviewButton(this.activity, ((ExerciseStep)it));
    }
}
