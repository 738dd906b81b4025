// Stand-in for the maker's RPC/SPI SDK (outside code that can't be had): interceptor class of an RPC interface; applied when it is an okhttp3.Interceptor.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface hundredthirtynineulsgyn {
    Class<?> hundredthirtyninelbytxzhrj();
}
