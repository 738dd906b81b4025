// Stand-in for the map engine SDK (outside code that can't be had): the map vendors.
package com.didi.common.map;

public enum MapVendor {
    GOOGLE, DIDI, TENCENT, AMAP
}
