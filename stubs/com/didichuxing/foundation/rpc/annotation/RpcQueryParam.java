// Stand-in for the maker's RPC/SPI SDK (outside code that can't be had): names an RPC query parameter (sent with the others); "" sends the whole map.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface RpcQueryParam {
    String value();
}
