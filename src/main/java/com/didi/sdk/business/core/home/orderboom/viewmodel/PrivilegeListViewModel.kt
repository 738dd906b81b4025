/*
 * Loads the privilege list for a date and a range through OrderBoomBiz and publishes it as
 * read-only LiveData. requestPrivilegeList first checks both arguments. If either is empty, it
 * posts null with no network call. Otherwise it launches a request in viewModelScope, posting the
 * response's data on success and null on error, and it shows no loading indicator.
 */
package com.didi.sdk.business.core.home.orderboom.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.didi.sdk.business.core.home.api.OrderBoomBiz
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetCallback
import com.didi.sdk.tools.utils.StringUtils
import kotlinx.coroutines.launch

class PrivilegeListViewModel : ViewModel() {

    private val orderBoomBiz: OrderBoomBiz = OrderBoomBiz()

    private val mutablePrivilegeData = MutableLiveData<PrivilegeListResponse.PrivilegeData?>()
    val privilegeData: LiveData<PrivilegeListResponse.PrivilegeData?> = mutablePrivilegeData

    fun requestPrivilegeList(boomDate: String, boomRange: String) {
        // For example, a blank boomRange with a valid boomDate skips the request and immediately
        // pushes null to observers.
        if (StringUtils.isEmpty(boomDate) || StringUtils.isEmpty(boomRange)) {
            mutablePrivilegeData.postValue(null)
            return
        }
        viewModelScope.launch {
            orderBoomBiz.requestPrivilegeList(boomDate, boomRange, object :
                NetCallback<PrivilegeListResponse> {
                override fun onReceiveResponse(event: String?, response: PrivilegeListResponse?) {
                    // A successful response with no data also posts null, the same as an error.
                    mutablePrivilegeData.postValue(response?.data)
                }

                override fun onReceiveError(event: String?, err: BaseNetResponse?) {
                    mutablePrivilegeData.postValue(null)
                }

            })
        }
    }
}
