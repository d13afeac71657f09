/*
 * Adapts the PictureSelector ImageEngine callbacks to Glide, so each load the picker asks for
 * becomes a Glide request into the given ImageView. Instances come only from create(), because the
 * constructor is private.
 */
package app.image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/**
 * Loads the pictures shown by the gallery picker (PictureSelector) with Glide.
 */
class PictureImageEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
        // override makes Glide decode at the given pixel size instead of the view's measured size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        // Pause and resume act on Glide's request manager for this context, so they undo each
        // other only when both get the same context.
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    companion object {
        fun create(): PictureImageEngine = PictureImageEngine()
    }
}
