// Stand-in for the map network SDK (outside code that can't be had): the transporter named on map RPC interfaces; the RPC stand-in sends every call over OkHttp, so this only names that transport.
package com.didi.map.certificateencryption;

public class RootCATransporter {
}
