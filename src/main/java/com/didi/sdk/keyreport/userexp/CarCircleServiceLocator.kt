/*
 * Supplies a UserExpCarCircleRepository backed by a CarCircleService that
 * NetworkParameter.createCarCircle builds against the car-circle base URL;
 * UserExpCarCircleServiceLocator.instance() hands out this class.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.NetworkParameter
import com.didi.sdk.keyreport.tools.CarCircleService
import com.didi.sdk.keyreport.userexp.repository.UserExpCarCircleRepository

class CarCircleServiceLocator : UserExpCarCircleServiceLocator() {

    override fun getCarCircleServiceLocator(context: Context): UserExpCarCircleRepository {
        val carCircleService: CarCircleService = NetworkParameter.createCarCircle(
            context,
            CarCircleService::class.java,
            "https://car-circle.example/"
        )
        // A new repository object is made on every call, so callers wanting one shared repository
        // must keep it themselves.
        return UserExpCarCircleRepository(carCircleService)
    }
}
