/*
 * Declares a pluggable service contract, registered through ServiceProviderInterface, that runs
 * requests described by wrapper builders: preloading them, delivering results of type R, and
 * pausing or resuming requests.
 */
package com.didi.nav.driving.glidewrapper.spi

import android.widget.ImageView
import com.didi.nav.driving.glidewrapper.GlideWrapperBuilder
import com.didi.nav.driving.glidewrapper.RequestWrapperBuilder
import com.didi.nav.driving.glidewrapper.target.TargetWrapper
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

@ServiceProviderInterface
interface GlideWrapperProvider {

    fun <R> preload(builder: RequestWrapperBuilder<R>)

    fun <R> into(
        builder: RequestWrapperBuilder<R>,
        targetWrapper: TargetWrapper<R>
    )

    fun pauseRequests(builder: GlideWrapperBuilder)

    fun resumeRequests(builder: GlideWrapperBuilder)
    /**
     * Overload of into that sends the result straight to an ImageView rather than to a
     * TargetWrapper.
     */
    fun <R> into(requestBuilder: RequestWrapperBuilder<R>, imageView: ImageView)
}
