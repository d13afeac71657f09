/*
 * Tracks one file download: the source url, the target path, total and received byte counts, a
 * status code from the companion constants, and error flags; reset clears the progress so the
 * download can restart.
 */
package app.download

import app.util.StoragePaths
import java.util.UUID

/**
 * 说明：下载信息
 */
data class DownloadInfo(var url: String = "",
                        var path: String = "",
                        var contentLength: Long = -1, //文件内容总长度
                        var currentLength: Long = 0, //当前下载了多少
                        var status: Int = 0,
                        var lastRefreshTime: Long = 0,// 上次刷新时间
                        var isNotFoundError: Boolean = false // 表示资源找不到
) {
    companion object {
        /**
         * 初始状态
         */
        const val STATUS_0 = 0

        /**
         * 文件长度获取中
         */
        const val STATUS_1 = 1

        /**
         * 文件长度已获取
         */
        const val STATUS_2 = 2

        /**
         * 正在下载
         */
        const val STATUS_3 = 3

        /**
         * 下载结束
         */
        const val STATUS_4 = 4

        /**
         * 文件错误
         */
        const val STATUS_5 = 5

        /**
         * 结束
         */
        const val STATUS_6 = 6

        /**
         * 链接超时,文件丢失
         */
        const val STATUS_7 = 7
    }
    /**
     * Built once from the path passed to the constructor, so changing path later leaves it
     * unchanged; it sits outside data-class equals, and copy draws a new random one.
     */
    var tempPath: String = StoragePaths.MEDIA_TEMP_DIR + UUID.randomUUID() + "_" + getFileName(path)

    fun reset(){
        currentLength = 0
        contentLength = -1
        status = STATUS_0
    }


    /**
     * Without a slash lastIndexOf gives -1, so the whole string is returned; "a/b.mp4" gives
     * "b.mp4".
     */
    fun getFileName(path: String): String? {
        return path.substring(path.lastIndexOf("/") + 1)
    }

}
