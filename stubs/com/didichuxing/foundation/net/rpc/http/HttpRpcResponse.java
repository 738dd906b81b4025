// Stand-in for the maker's RPC SDK (outside code that can't be had): an HTTP RPC reply (the code names the type only).
package com.didichuxing.foundation.net.rpc.http;

public class HttpRpcResponse {
}
