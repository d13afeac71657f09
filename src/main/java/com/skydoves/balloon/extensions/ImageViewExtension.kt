/*
 * Copies an IconForm's drawable, size, spacing and color into VectorTextViewParams and applies
 * them to the view, putting the drawable on the side named by iconGravity.
 */
package com.skydoves.balloon.extensions

import com.skydoves.balloon.IconForm
import com.skydoves.balloon.IconGravity
import com.skydoves.balloon.vectortext.VectorTextView
import com.skydoves.balloon.vectortext.VectorTextViewParams

/** apply [IconForm] to [VectorTextView] by using [VectorTextViewParams]. */
internal fun VectorTextView.applyIconForm(iconForm: IconForm) {
  // With no drawable the view is left unchanged, even if drawableRes is set.
  if (iconForm.drawable != null) {
    val vectorTextViewParams =
      VectorTextViewParams(
        iconSpace = iconForm.iconSpace,
        iconSize = iconForm.iconSize,
        iconColor = iconForm.iconColor,
      )
    // Both the drawable and its resource id go to the same side; the other three sides stay unset.
    when (iconForm.iconGravity) {
      IconGravity.LEFT -> {
        vectorTextViewParams.drawableLeft = iconForm.drawable
        vectorTextViewParams.drawableLeftRes = iconForm.drawableRes
      }

      IconGravity.RIGHT -> {
        vectorTextViewParams.drawableRight = iconForm.drawable
        vectorTextViewParams.drawableRightRes = iconForm.drawableRes
      }

      IconGravity.TOP -> {
        vectorTextViewParams.drawableTop = iconForm.drawable
        vectorTextViewParams.drawableTopRes = iconForm.drawableRes
      }

      IconGravity.BOTTOM -> {
        vectorTextViewParams.drawableBottom = iconForm.drawable
        vectorTextViewParams.drawableBottomRes = iconForm.drawableRes
      }

      else -> {}
    }
    // Also reached for any other gravity, which applies size, spacing and color with no drawable
    // on any side.
    this.setDrawableTextViewParams(vectorTextViewParams)
  }
}
