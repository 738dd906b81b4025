/*
 * A single factory point for key-report RPC services. Each call builds a new RpcServiceFactory on
 * the given context and returns a proxy whose relative paths resolve against baseUrl.
 */
package com.didi.sdk.keyreport

import android.content.Context
import com.didichuxing.foundation.rpc.RpcService
import com.didichuxing.foundation.rpc.RpcServiceFactory

/**
 * Builds the key-report RPC services (event vote, car circle, comments) with the foundation RPC factory.
 */
object NetworkParameter {

    /** An RPC service of [service] whose calls go to [baseUrl]. */
    @JvmStatic
    fun <T : RpcService> create(context: Context, service: Class<T>, baseUrl: String): T =
        RpcServiceFactory(context).newRpcService(service, baseUrl)

    /**
     * Currently identical to create; a separate entry point for the car-circle service.
     */
    @JvmStatic
    fun <T : RpcService> createCarCircle(context: Context, service: Class<T>, baseUrl: String): T =
        create(context, service, baseUrl)

    /**
     * Currently identical to create; a separate entry point for the comment service.
     */
    @JvmStatic
    fun <T : RpcService> createComment(context: Context, service: Class<T>, baseUrl: String): T =
        create(context, service, baseUrl)
}
