// Stand-in for the maker's RPC/SPI SDK (outside code that can't be had): marks an implementation of the named service interfaces.
package com.didichuxing.foundation.spi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ServiceProvider {
    Class<?>[] value() default {};
}
