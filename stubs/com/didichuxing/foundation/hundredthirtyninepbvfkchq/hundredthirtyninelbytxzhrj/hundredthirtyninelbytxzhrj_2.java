// Stand-in for the maker's RPC/SPI SDK (outside code that can't be had): marks the implementation of the named service interface.
package com.didichuxing.foundation.hundredthirtyninepbvfkchq.hundredthirtyninelbytxzhrj;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface hundredthirtyninelbytxzhrj_2 {
    Class<?> hundredthirtyninelbytxzhrj();
}
