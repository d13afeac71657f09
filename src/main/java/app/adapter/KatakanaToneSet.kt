package app.adapter

import androidx.lifecycle.MutableLiveData

/**
 * An option row whose look follows its state (the adapters observe it and restyle the row).
 */
interface KatakanaToneSet {
    val state: MutableLiveData<Int>
}
