package com.dorsara.cn.base

import android.app.Activity
import app.util.ActivityNavigator
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MainAppTest {

    @Test
    fun applicationStartsAndTracksActivities() {
        // The manifest's Application has run onCreate, with the native stand-ins loaded.
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApp)
        assertSame(app, MainApp.instance)
        // onCreate measured the screen: 800dp less the status bar is not shorter than 667dp.
        assertFalse(MainApp.isTightMode())

        val controller = Robolectric.buildActivity(Activity::class.java).create()
        assertTrue(controller.get() in ActivityNavigator.activities)
        controller.destroy()
        assertFalse(controller.get() in ActivityNavigator.activities)
    }
}
