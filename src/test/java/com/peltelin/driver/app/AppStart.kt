/*
 * Runs the app's launch under Robolectric and records what shows, checking almost nothing. It
 * asserts that the manifest's Application is DriverApplication, builds HomeActivity, and waits for
 * its list to fill from the backend. It then prints every text on screen and writes a PNG of the
 * window. Native graphics mode makes root.draw produce real pixels.
 */
package com.peltelin.driver.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import standin.backend.DriverBackend
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/** Plays the host: starts the backend stand-in and prints logcat; Robolectric creates the Application from the manifest, then the launcher starts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Logcat goes to standard out before the backend starts, so its start-up lines show
            // too.
            ShadowLog.stream = System.out
            DriverBackend.start()
        }
    }

    @Test
    fun start() {
        assertTrue(RuntimeEnvironment.getApplication() is DriverApplication)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val root = activity.window.decorView
        // The home list fills when the backend's answer comes: idle the main looper until it shows rows.
        val list = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as RecyclerView
        var tries = 0
        // At most 250 tries of a 20 ms idle plus a 20 ms sleep, about ten seconds; a list still
        // empty after that is not an error, and the screen is dumped anyway.
        while (list.childCount == 0 && tries++ < 250) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        texts(root).forEach { println("screen: $it") }
        // coerceAtLeast(1) keeps createBitmap from throwing when the decor view reports a zero
        // size.
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        // The path is relative to the working directory, and the target directory has to exist
        // already.
        FileOutputStream("target/start.png").use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start.png ${root.width}x${root.height}")
    }

    /**
     * Collects texts depth first: TextViews, buttons included, give their text, and other views
     * without children give nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
