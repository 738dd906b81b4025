/*
 * Fetches privilege chart data through OrderBoomBiz and exposes it as read-only LiveData, showing
 * a global loading indicator while the request is pending. requestPrivilegeChart shows loading,
 * starts the request in viewModelScope, and both callbacks hide loading before posting either the
 * response's data or null.
 */
package com.didi.sdk.business.core.home.orderboom.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.core.home.api.OrderBoomBiz
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeChartResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetCallback
import kotlinx.coroutines.launch

class OrderBoomViewModel : ViewModel() {

    private val orderBoomBiz: OrderBoomBiz = OrderBoomBiz()

    private val mutablePrivilegeCharData = MutableLiveData<PrivilegeChartResponse.PrivilegeChartData?>()
    /**
     * Observers see null both on error and when a successful response has no data, so they cannot
     * tell the two apart.
     */
    val privilegeCharData: LiveData<PrivilegeChartResponse.PrivilegeChartData?> = mutablePrivilegeCharData


    fun requestPrivilegeChart() {
        // Loading is shown before launching, and each callback path hides it, so every call leaves
        // the indicator balanced.
        LoadingManager.getInstance().showLoading()
        viewModelScope.launch {
            orderBoomBiz.requestPrivilegeChart(object : NetCallback<PrivilegeChartResponse>{
                override fun onReceiveResponse(event: String?, response: PrivilegeChartResponse?) {
                    LoadingManager.getInstance().hideLoading()
                    // postValue lets the callback deliver from any thread; observers receive the
                    // value on the main thread.
                    mutablePrivilegeCharData.postValue(response?.data)
                }

                override fun onReceiveError(event: String?, err: BaseNetResponse?) {
                    LoadingManager.getInstance().hideLoading()
                    mutablePrivilegeCharData.postValue(null)
                }

            })

        }
    }
}
