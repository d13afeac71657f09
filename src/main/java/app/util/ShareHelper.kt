/*
 * Builds an ACTION_SEND intent from ShareData and opens the system chooser. It shares an image
 * when a path is present and plain text otherwise.
 */
package app.util

import account.ShareData
import android.content.Context
import android.content.Intent
import java.io.File

object ShareHelper {
    
    fun share(mContext: Context, mShareInfo: ShareData) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        mShareInfo.body?.let { shareIntent.putExtra(Intent.EXTRA_TEXT, it) }
        mShareInfo.title?.let { shareIntent.putExtra(Intent.EXTRA_SUBJECT, it) }
        
        // putExtra returns the intent, so uri is non-null exactly when a path was given, which
        // decides the text/plain fallback.
        val uri = mShareInfo.path?.let { path ->
            shareIntent.type = "image/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileUris.toUri(File(path)))
        }
        
        if (uri == null) {
            shareIntent.type = "text/plain"
        }
        
        // 调用系统的分享功能
        mContext.startActivity(Intent.createChooser(shareIntent, mShareInfo.shareTitle))
    }
}
