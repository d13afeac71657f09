package app.util

import app.data.PlaybackItem
import java.util.Observable
import java.util.Observer

abstract class EventObserver : Observer {
    /**
     * Called for each observed update whose data is a [PlaybackItem].
     *
     * @param playbackItem The observed item.
     */
    abstract fun onEvent(playbackItem: PlaybackItem)

    override fun update(observable: Observable, data: Any) {
        // Updates carrying any other data type are silently ignored.
        if (data is PlaybackItem) {
            onEvent((data as PlaybackItem))
        }
    }

}
