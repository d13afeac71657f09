/*
 * Startable, cancellable download that reports integer status codes through an optional callback.
 */
package app.download2

interface DownloadController{
    var stateCb:((Int)->Unit)?
    fun start()
    fun cancel()
    fun addMissingFiles(set: HashSet<String>) {}
}
