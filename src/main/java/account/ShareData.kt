package account

/**
 * What ShareHelper hands to the system share sheet: an optional subject and text, an optional
 * image file, and the chooser's title.
 */
class ShareData(
    val title: String?,
    val body: String?,
    val path: String?,
    val shareTitle: String?,
)
