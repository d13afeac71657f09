/*
 * Book metadata with an access check on pro and a cover lookup through a MediaPathConfig.
 */
package app.model3

import app.data.MediaPathConfig
import app.model6.ResourceFile
import com.dorsara.cn.util.AuthManager

class Book(

    val id: String = "",
    val wc: Int = 0,
    val title: String = "",
    val cover: String = "",
    val intro: String = "",
    val ts: Long = 0,
    var pro: Int = 0,
    var sorted: Int = 0,
    var type: Int = 0

) {

    /**
     * Open when pro is zero or below; otherwise open only if AuthManager reports always enabled.
     */
    fun requireAccess(): Boolean = pro <= 0 || AuthManager.isAlwaysEnabled()

    fun requireCover(repo: MediaPathConfig): Set<ResourceFile> = repo.imageItems(cover)

}
