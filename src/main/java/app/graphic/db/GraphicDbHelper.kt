/*
 * Provides one shared SQLiteOpenHelper for the graphics database, and seeds the database file from
 * a bundled asset the first time it is requested. The helper itself creates and migrates nothing,
 * so the copied file has to be in place before it opens.
 */
package app.graphic.db

import android.annotation.SuppressLint
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.util.AssetLoader
import com.dorsara.cn.base.MainApp
import graphic.GraphicDbConfig

class GraphicDbHelper(val context: Context) : SQLiteOpenHelper(context,
    GraphicDbConfig.DB_NAME, null, GraphicDbConfig.DB_VERSION
) {
    /**
     * Left empty because the tables arrive with the asset file that getInstance copies into place.
     */
    override fun onCreate(db: SQLiteDatabase?) {
    }


    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        var sInstance: GraphicDbHelper? = null

        val ASSET_FILE = "svg/data.db"

        /**
         * Double-checked locking: the volatile field is tested again inside the lock, so two
         * racing callers build only one helper and copy the asset at most once.
         */
        fun getInstance(context: Context): GraphicDbHelper {
            if (sInstance == null) {
                synchronized (this) {
                    if (sInstance != null) return sInstance!!
                    val dbFile = context.getDatabasePath(GraphicDbConfig.DB_NAME)
                    if (dbFile.exists()) {
                        sInstance = GraphicDbHelper(MainApp.context)
                    } else {
                        // load asset, copy into internal
                        AssetLoader.copyAssetToFile(MainApp.context,ASSET_FILE,dbFile.absolutePath)
                        sInstance = GraphicDbHelper(context.applicationContext)
                    }
                }
            }

            return sInstance!!
        }
    }

    override fun onUpgrade(
        db: SQLiteDatabase?,
        oldVersion: Int,
        newVersion: Int
    ) {
    }

}
