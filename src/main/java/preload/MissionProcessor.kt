package preload

/**
 * A job that gets a review task ready before it starts (kp data, then question resources),
 * reporting its state through stateCb: 2 downloading, 5 ready, 4 failed, 6 download error,
 * 7 no network.
 */
interface MissionProcessor {
    var stateCb: ((Int) -> Unit)?
    suspend fun preload(onDone: () -> Unit)
    fun cancel()
    fun start()
    fun launchDownload()
}
