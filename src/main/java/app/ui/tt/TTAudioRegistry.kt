/*
 * Tracks, per string key, an audio play bar, one extra view and a group of views that slide with
 * the bar, along with the slide offset and the animators built for that group. All of these are
 * held by weak references, so views that have been collected are skipped. toggleBar slides the bar
 * and the group together, while restoreBar snaps the group to the bar's state without any
 * animation. clearKey drops everything stored for a key.
 */
package app.ui.tt

import android.animation.ObjectAnimator
import android.view.View
import androidx.core.view.isVisible
import app.ui.widget.AnimatorFactory
import com.dorsara.cn.ui.tt.TTAudioPlayBar
import java.lang.ref.WeakReference
import java.util.HashMap

object TTAudioRegistry {
    /**
     * Per key, the views that follow the bar's slide; each entry in animators is built from this
     * list.
     */
    private val viewGroups = HashMap<String, List<WeakReference<View>>>()
    /**
     * Per key, the translationY in pixels that the group slides to; restoreBar uses 0 when no
     * offset is stored.
     */
    private val offsets = HashMap<String, Int>()
    private val audioBars = HashMap<String, WeakReference<TTAudioPlayBar>>()
    private val animators = HashMap<String, List<ObjectAnimator>>()
    private val views = HashMap<String, WeakReference<View>>()

    fun registerAudioBar(key: String, audioPlayBar: TTAudioPlayBar) {
        audioBars[key] = WeakReference(audioPlayBar)
    }

    /**
     * Replaces any earlier group, offset and animators for the key; with offset 120, each live
     * view gets an animator from translationY 0 to 120.
     */
    fun registerViews(key: String, view: List<WeakReference<View>>, offset: Int) {
        viewGroups[key] = view
        offsets[key] = offset
        val animatorList = arrayListOf<ObjectAnimator>()
        for (v in view) {
            v.get()?.let {
                // Animators are built once, here, over 300 ms from 0 to offset, and only for
                // views still alive at registration. Views added later get none.
                val anim = AnimatorFactory.translateWithFloats(300, it, false, 0f, offset.toFloat())
                animatorList.add(anim)
            }
        }
        animators[key] = animatorList
    }

    /**
     * Returns true only when the bar is registered, still alive, visible, not animating and
     * already at rest at its target: translation 0 when show is true, or translation equal to
     * animationOffset when show is false.
     */
    fun isBarReady(key: String, show: Boolean): Boolean {
        if (audioBars.containsKey(key)) {
            val audioPlayBar = audioBars[key]?.get() ?: return false
            if (audioPlayBar.visibility == View.VISIBLE) {
                if (show) {
                    if (!audioPlayBar.isAnimating && audioPlayBar.animationTranslation == 0f) {
                        return true
                    }
                } else {
                    if (!audioPlayBar.isAnimating && audioPlayBar.animationTranslation == audioPlayBar.animationOffset.toFloat()) {
                        return true
                    }
                }
            }
            return false
        } else {
            return false
        }

    }

    /**
     * Does nothing for an unknown key, a collected bar or a bar that is not visible.
     */
    fun toggleBar(key: String, show: Boolean) {
        if (audioBars.containsKey(key)) {
            val audioPlayBar = audioBars[key]!!.get() ?: return
            if (audioPlayBar.visibility == View.VISIBLE) {
                audioPlayBar.animateSlide(show)
                playAnimators(key, show)
            }
        }
    }

    /**
     * When show is true, each animator starts from 0 toward the offset; otherwise reverse runs it
     * back toward 0.
     */
    private fun playAnimators(key: String, show: Boolean) {
        if (!animators.containsKey(key)) return
        val list = animators[key]!!
        for (animator in list) {
            if (show) {
                animator.start()
            } else {
                animator.reverse()
            }
        }
    }

    /**
     * A null key never matches, because the register methods only accept non-null keys.
     */
    fun hideBar(key: String?) {
        if (audioBars.containsKey(key)) {
            val audioBar = audioBars[key]!!.get() ?: return
            audioBar.show()
            if (views.containsKey(key)) {
                views[key]!!.get()?.apply {
                    this.isVisible = false
                }
            }
        }
    }


    fun clearView(key: String?) {
        views.remove(key)
    }


    fun registerView(key: String, view: View) {
        views[key] = WeakReference(view)
    }

    /**
     * Sets the group's translationY directly: to the stored offset when the bar reports isHidden,
     * otherwise to 0, so the views line up with the bar without animating.
     */
    fun restoreBar(key: String?) {
        if (audioBars.containsKey(key)) {
            val audioBar = audioBars[key]!!.get() ?: return
            if (views.containsKey(key)) {
                views[key]!!.get()?.apply {
                    this.isVisible = true
                }
            }

            if (viewGroups.containsKey(key)) {
                viewGroups[key]!!.let { list ->
                    for (view in list) {
                        view.get()?.apply {
                            if (audioBar.isHidden) {
                                val offset = offsets[key]?.toFloat() ?: 0f
                                this.translationY = offset
                            } else {
                                this.translationY = 0f
                            }
                        }
                    }
                }
            }

            audioBar.hideView()

        }
    }

    /**
     * Removes the key from all five maps; weak references let their targets be collected but never
     * remove the map entries themselves.
     */
    fun clearKey(key: String?) {
        viewGroups.remove(key)
        animators.remove(key)
        offsets.remove(key)
        audioBars.remove(key)
        views.remove(key)
    }
}
