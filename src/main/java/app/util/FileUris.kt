/*
 * Turns a File into a Uri. From Android N onward it goes through the app's FileProvider, whose
 * authority is the package name plus .fileprovider; on earlier versions it returns a plain file
 * Uri.
 */
package app.util

import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.dorsara.cn.base.MainApp
import java.io.File

object FileUris {
    fun toProviderUri(file: File): Uri{
        return FileProvider.getUriForFile(MainApp.context, MainApp.context.packageName + ".fileprovider", file)
    }
    fun toUri(file: File): Uri{
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            toProviderUri(file)
        }else Uri.fromFile(file)
    }
}
