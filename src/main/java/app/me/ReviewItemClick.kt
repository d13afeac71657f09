/*
 * Callback object that opens the difficult item list when invoked.
 */
package app.me

import app.util.ActivityNavigator

object ReviewItemClick : () -> Unit {
    override fun invoke() {
        ActivityNavigator.startDifficultKpList()
    }
}
