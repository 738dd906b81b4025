// Stand-in for the maker's RPC SDK (outside code that can't be had): marker of an RPC interface (plain spelling).
package com.didichuxing.foundation.rpc;

public interface RpcService extends hundredthirtynineqyesfu {

    /** Result of one RPC call; the same callback as the other spelling's. */
    interface Callback<T> extends hundredthirtynineqyesfu.hundredthirtyninelbytxzhrj_2<T> {
    }
}
