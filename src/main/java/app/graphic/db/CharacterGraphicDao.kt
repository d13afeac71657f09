/*
 * Reads one character's stroke data from the graphics database. It matches a code point against
 * the code column and wraps the value blob of the first matching row in a StrokeGraph, together
 * with the caller's key.
 */
package app.graphic.db

import app.model2.StrokeGraph
import com.dorsara.cn.base.MainApp

class CharacterGraphicDao {
    companion object {
        private const val TABLE_GRAPHICS = "data"
        private const val COLUMN_CODE = "code"
        private const val COLUMN_VALUE = "value"
    }

    private val mHelper = GraphicDbHelper.getInstance(MainApp.context)


    fun getCharacterGraphic(
        key: String,
        codePoint: Int
    ): StrokeGraph? {
        // Stays null when no row matches the code point.
        var result: StrokeGraph? = null
        val db = mHelper.readableDatabase
        val cur = db.rawQuery(
            "select * from $TABLE_GRAPHICS where $COLUMN_CODE= ?",
            arrayOf(codePoint.toString())
        )
        if (cur.moveToFirst()) {
            val index = cur.getColumnIndex(COLUMN_VALUE)
            val value = cur.getBlob(index)
            result = StrokeGraph(key, codePoint, value)

        }
        cur.close()
        return result
    }
}
