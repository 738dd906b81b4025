/*
 * Declares callbacks for a selected RpcPoi, which may be null, and for a map-selection entrance
 * click.
 */
package com.sdk.address.waypointV6.widget

import com.sdk.poibase.model.RpcPoi

/**
 * 地址选中的回调
 */
interface OnAddressSelectedListener {

    fun onAddressSelected(address: RpcPoi?, isRec: Boolean)
    fun onMapSelectEntranceClick(entranceType: String)
}
