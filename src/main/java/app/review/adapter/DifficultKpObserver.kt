/*
 * Passes each map it observes, together with the shared count and the adapter it was built with,
 * to KpTopicAdapter.updateMasteryMap.
 */
package app.review.adapter

import androidx.lifecycle.Observer
import app.model4.Uniquable
import kotlin.jvm.internal.Ref

class DifficultKpObserver(
    private val count: Ref.IntRef,
    private val loader: KpTopicAdapter
): Observer<Map<String, Uniquable>> {
    override fun onChanged(t: Map<String, Uniquable>?) {
        KpTopicAdapter.updateMasteryMap(count, loader, t)
    }
}
