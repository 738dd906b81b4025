// Stand-in for the maker's RPC SDK (outside code that can't be had): marker of an RPC interface and its result callback.
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface RpcService {

    /** Result of one RPC call, on the thread the call's RpcThread annotation names. */
    interface Callback<T> {
        void onSuccess(T value);

        void onFailure(IOException e);
    }
}
