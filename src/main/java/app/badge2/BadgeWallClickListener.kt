/*
 * Forwards every click to BadgeDialog.Builder.onShareClick, passing the builder, the shared
 * mutable position holder and the clicked view.
 */
package app.badge2

import android.view.View
import kotlin.jvm.internal.Ref

class BadgeWallClickListener(
    val holder: BadgeDialog.Builder,
    val position: Ref.IntRef
) : View.OnClickListener {

    override fun onClick(v: View) {
        BadgeDialog.Builder.onShareClick(holder, position, v)
    }
}
