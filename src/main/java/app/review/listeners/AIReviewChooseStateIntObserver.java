/*
 * Relays each emitted LiveData value to AIReviewChooseActivity.observeWordSize along with the
 * layout binding captured at construction; no activity reference is passed.
 */
package app.review.listeners;

import androidx.lifecycle.Observer;

import app.databinding.AiReviewChooseBinding;
import com.dorsara.cn.ui.review.AIReviewChooseActivity;

public final class AIReviewChooseStateIntObserver implements Observer {
    public final AiReviewChooseBinding binding;

    public AIReviewChooseStateIntObserver(AiReviewChooseBinding aiReviewChooseBinding) {
        this.binding = aiReviewChooseBinding;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The raw Observer receives Object: a null value passes through the cast, while any
        // non-Integer value throws ClassCastException.
        AIReviewChooseActivity.observeWordSize(this.binding, (Integer) value);
    }
}
