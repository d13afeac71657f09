/*
 * Adapts Luban's compression listener to the picker's key-value callback: a success reports the
 * source with the compressed file's absolute path, an error reports the source with null, and
 * start is ignored.
 */
package com.dorsara.cn.ui.settings

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import top.zibin.luban.OnNewCompressListener

internal class CompressCallback(private val listener: OnKeyValueResultCallbackListener?) : OnNewCompressListener {
    override fun onStart() {}
    override fun onSuccess(source: String?, compressFile: File?) {
        listener?.onCallback(source, compressFile?.absolutePath)
    }

    override fun onError(source: String?, e: Throwable?) {
        listener?.onCallback(source, null)
    }


}
