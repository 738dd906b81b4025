package com.didi.casper.core.network.protocol

/** Key of the network handler registered with the engine. */
interface CasperNetworkProtocol
