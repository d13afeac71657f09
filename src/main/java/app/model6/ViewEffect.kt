/*
 * Maps three stateless variants to view visibility helpers: apply calls hide for ShadowEffect,
 * show for GlowEffect and makeInvisible for OutlineEffect.
 */
package app.model6

import android.view.View
import app.util2.hide
import app.util2.makeInvisible
import app.util2.show

sealed class ViewEffect {
    class ShadowEffect : ViewEffect() {
        /**
         * Equality depends on variant alone, so any two ShadowEffect instances are equal; the
         * other two variants follow the same rule.
         */
        override fun equals(other: Any?): Boolean {
            return other is ShadowEffect
        }
    }

    class GlowEffect : ViewEffect() {
        override fun equals(other: Any?): Boolean {
            return other is GlowEffect
        }
    }

    class OutlineEffect : ViewEffect() {
        override fun equals(other: Any?): Boolean {
            return other is OutlineEffect
        }
    }

    fun apply(view: View) {
        when (this) {
            is ShadowEffect -> {
                view.hide()
            }

            is GlowEffect -> {
                view.show()
            }

            is OutlineEffect -> {
                view.makeInvisible()
            }
        }
    }
}
