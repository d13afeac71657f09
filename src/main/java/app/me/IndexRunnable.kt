/*
 * Runnable that forwards its fragment, counter reference and index to the fragment's delayed topic
 * scroll.
 */
package app.me

import kotlin.jvm.internal.Ref

class IndexRunnable(
    val owner: FiftyToneTopicListFragment,
    val indexRef: Ref.IntRef,
    val index: Int,
) : Runnable {
    override fun run() {
        FiftyToneTopicListFragment.scrollNearTopicAfterDelay(owner, indexRef, index)
    }
}
