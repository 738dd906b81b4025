// Stand-in for the maker's RPC/SPI SDK (outside code that can't be had): the transport of an RPC interface (read by nobody: every call goes over OkHttp).
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface RpcTransporter {
    Class<?> value();
}
