/*
 * Keeps a single, lazily created registry of PlaybackItem entries keyed by unit id, kept in
 * insertion order. It also acts as an Observable: notifyEntryChanged marks the registry changed
 * and pushes the given item to every registered observer.
 */
package com.dorsara.cn.util

import app.data.PlaybackItem
import java.util.LinkedHashMap
import java.util.Observable

class AudioEntryRegistry private constructor() : Observable() {
    private val entries = LinkedHashMap<String, PlaybackItem>()

    fun clearEntries() {
        entries.clear()
    }

    fun hasEntry(unitId: String?) = (entries.containsKey(unitId))

    fun removeEntry(unitId: String?) {
        entries.remove(unitId)
    }

    fun notifyEntryChanged(it: PlaybackItem?) {
        setChanged()
        notifyObservers(it)
    }

    companion object {
        private var instance: AudioEntryRegistry? = null

        fun getInstance() = synchronized(this) {
            instance ?: AudioEntryRegistry().also { instance = it }
        }
    }
}
