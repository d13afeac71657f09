/*
 * Relays each emitted LiveData value to AIReviewChooseActivity.observeOpenEndlessState, passing
 * the binding and then the activity captured at construction, followed by the value cast to
 * Integer.
 */
package app.review.listeners;

import androidx.lifecycle.Observer;

import app.databinding.AiReviewChooseBinding;
import com.dorsara.cn.ui.review.AIReviewChooseActivity;

public final class AIReviewChooseStateIntObserverWithView implements Observer {
    public final AiReviewChooseBinding binding;
    public final AIReviewChooseActivity activity;

    public AIReviewChooseStateIntObserverWithView(AiReviewChooseBinding aiReviewChooseBinding, AIReviewChooseActivity aIReviewChooseActivity) {
        this.binding = aiReviewChooseBinding;
        this.activity = aIReviewChooseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // A null value passes through the cast unchanged; a non-Integer emission throws
        // ClassCastException before the handler is reached.
        AIReviewChooseActivity.observeOpenEndlessState(this.binding, this.activity, (Integer) value);
    }
}
