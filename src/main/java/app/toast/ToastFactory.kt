package app.toast

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Makes the app's toasts (written from its callers: app.util2 showToastRes/showToastText and the
 * lesson screens). shouldLong turns a short toast into a long one.
 */
object ToastFactory {
    fun makeStyledToast(context: Context, @StringRes messageId: Int, duration: Int = Toast.LENGTH_SHORT, shouldLong: Boolean = false): Toast =
        makeStyledTextToast(context, context.getString(messageId), duration, shouldLong)

    fun makeStyledTextToast(context: Context, text: CharSequence, duration: Int = Toast.LENGTH_SHORT, shouldLong: Boolean = false): Toast =
        Toast.makeText(context, text, if (shouldLong) Toast.LENGTH_LONG else duration)

    fun makeToast(context: Context, @StringRes messageId: Int, duration: Int): Toast =
        Toast.makeText(context, messageId, duration)
}
