package com.dorsara.cn.network.download

/**
 * The download queue. There is one DownloadScope per url and target path; at most MAX_RUNNING of
 * them download at once, the others wait in order and start as running ones finish.
 */
object DorsaRaDownloader {
    private const val MAX_RUNNING = 3
    private val scopes = HashMap<String, DownloadScope>()
    private val waiting = ArrayDeque<DownloadScope>()
    private val running = HashSet<String>()

    @Synchronized
    fun cotainScope(url: String, path: String): Boolean = scopes.containsKey(url + path)

    /**
     * The scope for url and path, made on the first request and shared until it has finished. Null
     * when either is empty.
     */
    @Synchronized
    fun request(url: String?, path: String?): DownloadScope? {
        if (url.isNullOrEmpty() || path.isNullOrEmpty()) return null
        return scopes.getOrPut(url + path) { DownloadScope(url, path) }
    }

    @Synchronized
    fun launchScope(scope: DownloadScope) {
        val key = scope.url + scope.path
        scopes[key] = scope
        if (running.size < MAX_RUNNING) {
            running.add(key)
            scope.launch()
        } else {
            waiting.addLast(scope)
        }
    }

    /**
     * Called by the scope under key when its download has ended, successfully or not.
     */
    @Synchronized
    fun launchNext(key: String) {
        running.remove(key)
        scopes.remove(key)
        while (running.size < MAX_RUNNING && waiting.isNotEmpty()) {
            val next = waiting.removeFirst()
            // A scope removed while it waited is skipped.
            if (!next.isWaiting) continue
            running.add(next.url + next.path)
            next.launch()
        }
    }

    @Synchronized
    fun removeAll() {
        scopes.values.forEach { it.remove() }
        scopes.clear()
        waiting.clear()
        running.clear()
    }
}
