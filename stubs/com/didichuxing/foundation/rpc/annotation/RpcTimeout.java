// Stand-in for the maker's RPC/SPI SDK (outside code that can't be had): timeout in ms of an RPC interface.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface RpcTimeout {
    long value();
}
