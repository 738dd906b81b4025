/*
 * Gives the tracking library this app's identity. The token and driver id are read fresh from the
 * login provider on every call and are never null; the other values are fixed.
 */
package com.peltelin.driver.app

import com.didi.sdk.business.api.LoginInfoProvider
import com.didichuxing.tracklib.AppSource
import com.didichuxing.tracklib.Country
import com.didichuxing.tracklib.GPSCoordinate
import com.didichuxing.tracklib.ITrackerContext

/**
 * The tracking library's view of this app: the signed-in driver's ticket and uid ("" while nobody
 * is signed in), biz type and data source 0, no country or coordinate.
 */
class DriverTrackerContext : ITrackerContext {

    /**
     * A null ticket becomes "", so the non-null String return cannot fail while nobody is signed
     * in.
     */
    override fun getToken(): String = LoginInfoProvider.getInstance().ticket ?: ""

    override fun getDriverId(): String = LoginInfoProvider.getInstance().uid ?: ""

    override fun getBizType(): Int = 0

    override fun getDataSourceType(): Int = 0

    override fun getCountry(): Country? = null

    override fun getGPSCoordinate(): GPSCoordinate? = null

    override fun getAppSource(): AppSource = AppSource.PELTELIN_DRIVER
}
