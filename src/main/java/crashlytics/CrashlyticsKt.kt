/*
 * Extensions that fetch the shared KatakanaToneSet and apply a block of key setters to it.
 */
package crashlytics

import core.ManagerHost

inline fun ManagerHost.getCrashlytics(): KatakanaToneSet {
    return KatakanaToneSet.getInstance()
}
inline fun KatakanaToneSet.configure(init: CrashlyticsKeys.() -> Unit) {
    CrashlyticsKeys(this).init()
}
