// Stand-in for the maker's RPC/SPI SDK (outside code that can't be had): response converter of an RPC method.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface hundredthirtyninepbvfkchq_2 {
    Class<?> hundredthirtyninelbytxzhrj();
}
