// Stand-in for the maker's RPC/SPI SDK (outside code that can't be had): marks an HTTP RPC method (sent as POST).
package com.didichuxing.foundation.net.rpc.http.hundredthirtyninelbytxzhrj;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface hundredthirtynineulsgyn {
}
