package app.review.adapter

/**
 * How the mastery lists hand their row callbacks to a kp list adapter: collect gets the uid and
 * whether it was collected before the tap, select gets the tapped uid.
 */
interface GrammarAdapterCallbacks {
    fun setCollectCallback(cb: (String, Boolean) -> Unit)
    fun setSelectCallback(cb: (String) -> Unit)
}
