// Stand-in for the maker's RPC SDK (outside code that can't be had): sends an RPC call's params as a JSON body.
package com.didichuxing.foundation.gson;

public class hundredthirtyninekfjsin extends GsonRequestConverter {
}
