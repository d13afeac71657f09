/*
 * Builds a row of square picked-image cells inside the given LinearLayout, capped at maxCount,
 * with a trailing add cell shown only while there is room. addUris appends URIs to selectedUris
 * and inserts one rounded image view per URI ahead of the add cell. removeUri drops a URI and its
 * view, and brings the add cell back when the row leaves the full state. Each image view carries a
 * random key in its tag_uri tag, and removal finds the view by that key, not by the URI.
 */
package app.util

import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.util2.ViewUtils
import com.bumptech.glide.Glide
import com.dorsara.cn.widget.RCImageView
import com.dorsara.cn.widget.RCRelativeLayout
import java.util.UUID

class ImageGridView(context: Context, container: LinearLayout, private var addClickListener: OnImageClickListener?) {
    private val addTag = "pick_icon"
    private val spacing = ViewUtils.dpToPx(8)
    private val defaultMaxCount = 4
    
    /**
     * The view for entry i was inserted at child index i, before the add cell.
     */
    private val selectedUris = mutableListOf<Uri>()
    private var context: Context? = context
    private var container: LinearLayout? = container
    private val screenWidth = ViewUtils.getScreenSize(context).x
    /**
     * Zero is ignored so the division below cannot divide by zero. Only cells created afterwards
     * use the new itemSize; existing cells keep their size, and the add cell is neither added nor
     * removed here.
     */
    var maxCount = defaultMaxCount
        set(value) {
            if (value == 0) return
            field = value
            itemSize = ((screenWidth - (spacing * 2 * (value + 1))) * 1.0f / value + 0.5f).toInt()
        }
    /**
     * Example with screenWidth 1080 px, spacing 24 px and maxCount 4: 1080 - 24*2*5 = 840, and 840
     * / 4 = 210, so each side is 210 px after the +0.5 rounding.
     */
    private var itemSize = ((ViewUtils.getScreenSize(context).x - (spacing * 2 * (maxCount + 1))) * 1.0f / maxCount + 0.5f).toInt()
    
    
    var imageClickedListener: OnImageClickListener? = null
    
    val count: Int
        get() = selectedUris.size
    
    /**
     * Returns a fresh copy on each call, so callers cannot change selectedUris through it, and it
     * is never null despite the type.
     */
    val data: List<Uri>?
        get() = ArrayList(selectedUris)
    
    /**
     * This block runs after every property initializer above, so itemSize is already set when the
     * add cell is sized.
     */
    init {
        addAddButton()
    }
    
    /**
     * Example: with maxCount 4, two URIs selected and three passed, the first two are added, the
     * add cell is removed when the count reaches 4, and the third is dropped. Equal URIs are not
     * filtered, so one URI can appear twice.
     */
    fun addUris(uris: List<Uri>) {
        if (selectedUris.size < maxCount && uris.isNotEmpty()) {
            for (uri in uris) {
                if (selectedUris.size < maxCount) {
                    if (selectedUris.add(uri)) {
                        // The add cell is removed before the last image goes in, so a full row
                        // holds only image cells.
                        if (selectedUris.size == maxCount) {
                            removeAddButton()
                        }
                        // Index size - 1 places the new image after the earlier images and before
                        // the add cell at the end.
                        addImageView(uri, selectedUris.size - 1)
                    }
                }
            }
        }
    }
    
    private fun addImageView(uri: Uri, count: Int) {
        val container = this.container ?: return
        val context = this.context ?: return
        
        val img = RCImageView(context)
        img.setRadius(ViewUtils.dpToPx(10))
        val params = LinearLayout.LayoutParams(itemSize, itemSize)
        params.leftMargin = spacing
        params.rightMargin = spacing
        // Each view gets a new random key, which reaches the click listener and must be passed
        // back to removeUri to find this view.
        img.setTag(com.dorsara.cn.AppResources.id.tag_uri, UUID.randomUUID().toString())
        img.layoutParams = params
        Glide.with(context).load(uri).into(img)
        img.scaleType = ImageView.ScaleType.CENTER_CROP
        img.setOnClickListener {
            imageClickedListener?.onImageClicked(img, uri, img.getTag(com.dorsara.cn.AppResources.id.tag_uri) as String)
        }
        container.addView(img, count)
    }
    
    private fun addAddButton() {
        val container = this.container ?: return
        val context = this.context ?: return
        
        val wrapper = RCRelativeLayout(context)
        wrapper.setRadius(ViewUtils.dpToPx(10))
        val wrapperParams = LinearLayout.LayoutParams(itemSize, itemSize)
        wrapperParams.leftMargin = spacing
        wrapperParams.rightMargin = spacing
        wrapper.layoutParams = wrapperParams
        
        val btn = RCImageView(context)
        val btnParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        btn.layoutParams = btnParams
        
        wrapper.setStrokeWidth(ViewUtils.dpToPx(2))
        wrapper.setStrokeColor(ViewUtils.withAlpha(ThemeColors.resolveThemeColor(context, com.dorsara.cn.AppResources.attr.colorThemePrimary), 0.5f))
        wrapper.addView(btn)
        
        // The icon takes 28% of the cell, but never less than 24dp; padding centers it
        val defaultPadding = ViewUtils.dpToPx(24)
        // Example with itemSize 210 px and 24dp as 72 px: 210 * 0.28 = 58.8 is not above 72, so
        // maxPadding is 72 and padding is (210 - 72) * 0.5 + 0.5 = 69, leaving a 72 px icon.
        val maxPadding = (itemSize * 0.28f).let { if (it > ViewUtils.dpToPx(24)) (it + 0.5f).toInt() else defaultPadding }
        val padding = Math.max(0, ((itemSize - maxPadding) * 0.5f + 0.5f).toInt())
        btn.setPadding(padding, padding, padding, padding)
        // This is the plain view tag, separate from the keyed tag_uri on image cells;
        // removeAddButton finds the cell by this value.
        wrapper.setTag(addTag)
        btn.setImageResource(com.dorsara.cn.AppResources.drawable.ic_mark_add)
        btn.imageTintList = ColorStateList.valueOf(ViewUtils.withAlpha(ThemeColors.resolveThemeColor(context, com.dorsara.cn.AppResources.attr.colorThemePrimary), 0.5f))
        // A null URI marks the click as coming from the add cell rather than an image.
        wrapper.setOnClickListener { view ->
            addClickListener?.onImageClicked(view, null, "")
        }
        // Appended last, so when the cell comes back after a removal it sits at the end of the row
        // again.
        container.addView(wrapper)
    }
    
    /**
     * The list entry is matched by URI equality, but the view is matched by specialId. With
     * duplicate URIs, the first equal entry leaves the list, whichever view the key names.
     */
    fun removeUri(uri: Uri?, specialId: String) {
        if (uri == null || selectedUris.isEmpty()) return
        
        for (mUri in selectedUris) {
            if (mUri == uri) {
                val beforeSize = selectedUris.size
                if (selectedUris.remove(mUri)) {
                    removeImageView(uri, specialId)
                    // The add cell is absent only while the list is full, so it is restored only
                    // when this removal took the row out of the full state.
                    if (beforeSize == maxCount && selectedUris.size < maxCount) {
                        addAddButton()
                    }
                }
                // Leaving the loop right after the removal keeps the iterator from running on the
                // changed list, which would throw ConcurrentModificationException.
                break
            }
        }
    }
    
    /**
     * Removes only the first child whose tag_uri equals key, and does nothing when none matches.
     * uri is checked for null but not used in the match.
     */
    private fun removeImageView(uri: Uri?, key: String) {
        val container = this.container ?: return
        if (uri == null) return
        
        val childCount = container.childCount
        for (i in 0 until childCount) {
            val view = container.getChildAt(i)
            if (view.getTag(com.dorsara.cn.AppResources.id.tag_uri) is String && key == view.getTag(com.dorsara.cn.AppResources.id.tag_uri)) {
                container.removeView(view)
                return
            }
        }
    }
    
    /**
     * Removes the first child whose plain tag equals addTag.
     */
    private fun removeAddButton() {
        val container = this.container ?: return
        val childCount = container.childCount
        for (i in 0 until childCount) {
            val view = container.getChildAt(i)
            if (view.tag is String && addTag == view.tag) {
                container.removeView(view)
                return
            }
        }
    }
    
    /**
     * Image cells pass their URI and key; the add cell passes a null URI.
     */
    interface OnImageClickListener {
        fun onImageClicked(view: View, uri: Uri?, key: String)
    }
}
