// Stand-in for the maker's RPC SDK (outside code that can't be had): marker of an RPC interface and its result callback.
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface hundredthirtynineqyesfu {

    /** Result of one RPC call, on the thread the call's thread annotation names. */
    interface hundredthirtyninelbytxzhrj_2<T> {
        void onSuccess(T value);

        void onFailure(IOException e);
    }
}
