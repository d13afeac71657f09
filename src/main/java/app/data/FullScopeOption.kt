package app.data

/**
 * Which kinds of learn data a sync uploads in full instead of only the changes cached since the
 * last sync. Everything starts partial.
 */
class FullScopeOption {
    private var missionFull = false
    private var kpNotesFull = false
    private var srsFull = false
    private var xpFull = false
    private var coinFull = false

    fun isMissionFull() = missionFull

    fun isKpNotesFull() = kpNotesFull

    fun isSrsFull() = srsFull

    fun isXpFull() = xpFull

    /** Coin bills and user items, the "properties" sync type. */
    fun isCoinFull() = coinFull

    fun setPropertyFullScope(full: Boolean) {
        coinFull = full
    }

    fun setMissionFullScope(full: Boolean) {
        missionFull = full
    }

    /** Every kind in full. */
    fun enableFullScope() {
        missionFull = true
        kpNotesFull = true
        srsFull = true
        xpFull = true
        coinFull = true
    }

    fun applyFullScope() = enableFullScope()

    fun enableAll() = enableFullScope()

    fun setFullSync() = enableFullScope()
}
