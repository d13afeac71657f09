package app.util

import app.toast.ToastFactory
import com.dorsara.cn.AppResources
import com.dorsara.cn.base.MainApp

/**
 * Answers a refused privacy consent (the layout and dialog spell privacy "piracy"). The consent flag
 * stays unset, so consent is asked again; the user is told the policy must be accepted.
 */
object PiracyManager {
    fun showRaceDialog() {
        ToastFactory.makeStyledToast(MainApp.getContext(), AppResources.string.privacy_warn).show()
    }
}
