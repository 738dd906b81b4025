/*
 * Launcher that builds its list in code and asks HomeApiDelegate for the home page with no order
 * id. A HomePageInfo answer fills the adapter and any other value is ignored. A failure logs a
 * warning and leaves the list empty. onDestroy stops the delegate before the activity is torn
 * down.
 */
package com.peltelin.driver.app

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.api.HomeApiDelegate
import com.didi.sdk.business.core.home.api.HomeApiService
import com.didi.sdk.business.core.home.model.HomePageInfo

/**
 * Launcher: shows the home list, filled from the home page the backend sends.
 */
class HomeActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is attached to the list before the load starts, so even an early answer has
        // somewhere to go.
        val adapter = HHHomeListAdapter()
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        setContentView(list)
        // No order in hand at launch.
        HomeApiDelegate.getInstance().load("", object : HomeApiService.HomeApiListener {
            override fun onSuccess(value: Any?) {
                if (value is HomePageInfo) adapter.setPageInfo(value)
            }

            override fun onFailure(value: Any?) {
                BusinessLogger.getInstance().warn("HomeActivity", "home page not loaded")
            }
        })
    }

    override fun onDestroy() {
        // An answer that comes after the screen is gone is dropped.
        HomeApiDelegate.getInstance().stop()
        super.onDestroy()
    }
}
