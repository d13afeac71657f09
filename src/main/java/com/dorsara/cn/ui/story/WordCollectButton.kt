/*
 * Shows a toggle icon for collecting a word. bind loads the key, uid and starting state and
 * installs a WordCollectTapListener built from this button and those values. toggleCollect flips
 * the state, reports the new value through onClickCb and then redraws the icon, so the callback
 * always sees the state after the flip.
 */
package com.dorsara.cn.ui.story

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.WordCollectButtonBinding
import app.filter.WordCollectTapListener
import app.util.AppPrefs
import com.dorsara.cn.AppResources

class WordCollectButton : FrameLayout {
    val binding: WordCollectButtonBinding
    /**
     * Current state; updateIcon shows the minus icon when true and the plus icon when false.
     */
    var collected: Boolean = false
    var key: String = ""
    var uid: String = ""
    var onClickCb: ((key: String, uid: String, collect: Boolean) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Attaching to this FrameLayout makes the inflated layout its child, so binding's views
        // live inside this button.
        binding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            AppResources.layout.layout_word_collect_button,
            this,
            true
        )

    }
    companion object {
        @JvmStatic
        fun toggleCollect(btn: WordCollectButton, key: String, uid: String, view: View) {
            btn.collected = !btn.collected
            val collect = btn.collected
            // The key and uid passed in are reported, not the stored fields; a null callback is
            // skipped but the icon still changes.
            btn.onClickCb?.invoke(key, uid, collect)
            btn.updateIcon()
        }
        @JvmStatic
        fun onViewClick(btn: WordCollectButton, key: String, uid: String, view: View) {
            toggleCollect(btn, key, uid, view)
        }
    }

    /**
     * Resets all state at once, so a reused button never keeps an earlier word's state; hKey falls
     * back to AppPrefs.getDBKey() when omitted.
     */
    fun bind(hKey: String = AppPrefs.getDBKey(), uid: String, initCollect: Boolean) {
        collected = initCollect
        this.key = hKey
        this.uid = uid
        binding.mainContainer.setOnClickListener(
            WordCollectTapListener(this, hKey, uid)
        )
        updateIcon()
    }

    fun updateIcon() {
        val icon = if (collected) AppResources.drawable.ic_reading_minus else AppResources.drawable.ic_reading_plus
        binding.mainImage.setImageResource(icon)
    }
}
