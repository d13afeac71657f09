package app.util

import android.content.Intent
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.util.InvalidStateReceiver

/**
 * The explicit intent InvalidStateSender broadcasts: InvalidStateReceiver is declared in the
 * manifest without an intent filter, so it is addressed by class.
 */
object SelectStateObserver {
    fun getInvalidStateReceiverIntent(): Intent = Intent(MainApp.context, InvalidStateReceiver::class.java)
}
