/*
 * All instances share one OkHttpClient. Each load is queued on ThreadUtils.runAsync, so loads run
 * one at a time behind other async work.
 */
package com.didi.sdk.tools.widgets

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.ImageView
import com.didi.sdk.tools.utils.ThreadUtils
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * An ImageView that shows a picture fetched from a URL.
 */
open class NetImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    /** Fetches [url] off the main thread, decodes it and shows it on the main thread. */
    fun loadImage(url: String) {
        ThreadUtils.runAsync {
            // Any failure, including a bad URL or bytes that cannot be decoded, gives null and
            // leaves the current picture in place.
            val bitmap = try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    response.body?.byteStream()?.let { BitmapFactory.decodeStream(it) }
                }
            } catch (e: Exception) {
                null
            }
            // Loads finish in call order, so after several calls the last one's picture is the one
            // left showing, unless that load failed.
            if (bitmap != null) main.post { setImageBitmap(bitmap) }
        }
    }

    private companion object {
        val client = OkHttpClient()
        val main = Handler(Looper.getMainLooper())
    }
}
