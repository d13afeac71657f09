/*
 * Keeps the Pod playback speed as an index into two parallel lists, one of speed factors and one
 * of display labels, with the index stored in SettingsStore. cycleSpeed steps that index and saves
 * it. getPodSpeed and getPodSpeedText read the entry at the stored index and fall back to 1F or
 * the first label when validation throws.
 */
package app.util

import app.config.SettingsStore

object PodSpeedManager {

    /**
     * Entries at the same index in both lists belong together, so a change to one list needs the
     * matching change in the other.
     */
    var sSupportSpeed = mutableListOf<Float>().apply {
        add(0.99f)
        add(1.25f)
        add(1.5f)
        add(0.8f)
    }
    var sSupportSpeedText = mutableListOf<String>().apply {
        add("1.0x")
        add("1.25x")
        add("1.5x")
        add("0.8x")
    }

    fun cycleSpeed(): Float {
        // The index wraps around the list: from index 3 the next is (3 + 1) % 4 = 0, which selects
        // 0.99f.
        val nextIndex = (SettingsStore.getInstance().podPlaySpeedIndex + 1) % sSupportSpeed.size
        try {
            validateSpeedIndex(nextIndex)
        } catch (e: Exception) {
            e.printStackTrace()
            return 1F
        }
        SettingsStore.getInstance().podPlaySpeedIndex = nextIndex
        return sSupportSpeed[nextIndex]
    }

    @Throws(Exception::class)
    private fun validateSpeedIndex(index: Int) {
        // Throws only when the speed list is empty; every caller catches it and returns its
        // fallback.
        if (sSupportSpeed.isEmpty()) {
            throw Exception("Pod don't support any speed, due to not init")
        }
        if (index in 0 until sSupportSpeed.size) {

        }

    }

    private fun getSpeedAt(index: Int): Float {
        try {
            validateSpeedIndex(index)
        } catch (e: Exception) {
            e.printStackTrace()
            return 1F
        }
        return sSupportSpeed[index]
    }

    private fun getSpeedTextAt(index: Int): String? {
        try {
            validateSpeedIndex(index)
        } catch (e: Exception) {
            e.printStackTrace()
            return sSupportSpeedText[0]
        }
        return sSupportSpeedText[index]
    }

    fun getPodSpeed(): Float {
        return getSpeedAt(SettingsStore.getInstance().podPlaySpeedIndex)
    }

    fun getPodSpeedText(): String? {
        return getSpeedTextAt(SettingsStore.getInstance().podPlaySpeedIndex)
    }
}
