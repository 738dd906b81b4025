// Stand-in for the maker's RPC SDK (outside code that can't be had): parses an RPC reply with Gson.
package com.didichuxing.foundation.gson;

public class hundredthirtyninelbytxzhrj_2 extends GsonResponseConverter {
}
