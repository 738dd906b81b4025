// Stand-in for the maker's RPC SDK (outside code that can't be had): the thread an RPC callback runs on.
package com.didichuxing.foundation.rpc.annotation;

public enum ThreadType {
    /** The callback is posted to the main thread. */
    MAIN
}
