// Stand-in for the maker's RPC/SPI SDK (outside code that can't be had): the thread an RPC callback runs on.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface hundredthirtyninejdxqvl {
    ThreadType hundredthirtyninelbytxzhrj();
}
