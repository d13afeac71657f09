/*
 * Serializable article record whose path and url are derived from the thumb key each time they are
 * read.
 */
package app.course2

import app.data.MediaPathConfig
import app.model6.ResourceFile
import app.util.AppPrefs

class ArticleItem(id:String, title:String, thumb:String, wc:Int, free:Int,pv:Int, duration:Long
) : java.io.Serializable {
    var lid=id
    var title = title
    var thumb = thumb
    var wc = wc
    var free = free
    var pv = pv
    var duration =duration
    var cc=0
    var summary:String?=null
    var level=-1
    var authors= emptyList<String>()
    var wcs= emptyMap<String,Int>()
    var categories= emptyList<String>()
    /**
     * Looks up the image entries for thumb in the repository on every read and takes the first
     * entry's path; with no entry, or a null path, the result is an empty string.
     */
    val path: String
        get() {
            return AppPrefs.getRepo().imageEntries(thumb)
                .firstOrNull<ResourceFile.SimpleResource>()?.path ?: ""
        }
    val url: String
        get() {
            return AppPrefs.getRepo().imageEntries(thumb)
                .firstOrNull<ResourceFile.SimpleResource>()?.url ?: ""
        }
}
