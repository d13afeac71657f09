/*
 * Writes a row through a DAO of each of the app's databases (user, global, kp, course, word list,
 * reading and test) and reads it back, so each singleton's tables and queries are exercised on its
 * own file. The databases are reached through their shared instances, and only UserDB is reset
 * after the test.
 */
package com.dorsara.cn.data.database

import app.lesson.pkg.LessonPackage
import com.dorsara.cn.data.database.belvolia.BelvoLiaDB
import com.dorsara.cn.data.database.course.CourseDB
import com.dorsara.cn.data.database.global.CourseVersionEntry
import com.dorsara.cn.data.database.global.GlobalDB
import com.dorsara.cn.data.database.kp.KpDB
import com.dorsara.cn.data.database.reading.HSKReadingDB
import com.dorsara.cn.data.database.user.UserDB
import entity.KpWord
import entity2.BookWordList
import entity3.ReadingWord
import entity4.CoinRecord
import entity4.UserSrs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabasesTest {
    /**
     * Resetting UserDB keeps its singleton from carrying this test's rows into the next test in
     * the sandbox.
     */
    @After
    fun close() = UserDB.reset()

    @Test
    fun eachDatabaseReadsBackWhatItWrote() {
        val user = UserDB.instance
        // getMissingSRS returns the asked ids that have no row in that course: w1 was just stored,
        // so only w2 comes back.
        user.srsDao().insert(UserSrs("ja_en_main", "w1", 5, "[]"))
        assertEquals(listOf("w2"), user.srsDao().getMissingSRS("ja_en_main", listOf("w1", "w2")))
        // The two coin rows differ only in unSync (1 and 0), and getAllAmount returns both
        // amounts, in insertion order.
        user.userCoinDao().insert(CoinRecord(type = "t", amount = 3, item = "i", unSync = 1, createAt = 2, json = "{}"))
        user.userCoinDao().insert(CoinRecord(type = "t", amount = 4, item = "i", unSync = 0, createAt = 2, json = "{}"))
        assertEquals(listOf(3, 4), user.userCoinDao().getAllAmount())

        GlobalDB.instance.courseVersionDao().updateVersion(CourseVersionEntry("ja_en_main", 3))
        assertEquals(3, GlobalDB.instance.courseVersionDao().getCourseVersion("ja_en_main")!!.version)

        KpDB.instance.kpWordDao().replace(KpWord("ja_en_main", "w1", 7, byteArrayOf(1, 2)))
        // Same missing-id query as the SRS one above: w1 stored, so w2 is the only id returned.
        assertEquals(listOf("w2"), KpDB.instance.kpWordDao().getMissinWordsId("ja_en_main", listOf("w1", "w2")))

        CourseDB.instance.lessonPackageDao().replace(LessonPackage("ja_en_main", "l1", 2, 3, -1))
        // The stored package is read back with localv 3 after the update.
        CourseDB.instance.lessonPackageDao().updateLessonPackageLocalVersion("ja_en_main", "l1", 3)
        assertEquals(3, CourseDB.instance.lessonPackageDao().getLessonPackage("ja_en_main", "l1")!!.localv)

        BelvoLiaDB.instance.bookWordListDao().replace(BookWordList("b1", "ja", 0, "w1,w2"))
        assertEquals("w1,w2", BelvoLiaDB.instance.bookWordListDao().getBookWordList("b1", "ja")!!.ids)

        // HSKReadingDB and TestDB are reached through getInstance() rather than an instance
        // property.
        HSKReadingDB.getInstance().hSKWordsDao().replace(ReadingWord("k", "w1", 0, "{}"))
        assertEquals(listOf("w1"), HSKReadingDB.getInstance().hSKWordsDao().getAllWordIds("k"))

        TestDB.getInstance().activityDao().replace(com.dorsara.cn.data.database.test.TestAcEntity("A", true, 1))
        assertEquals(true, TestDB.getInstance().activityDao().getAc("A")!!.isNormal)
    }
}
