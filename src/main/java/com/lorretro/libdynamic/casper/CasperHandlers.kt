package com.lorretro.libdynamic.casper

import com.didi.casper.core.base.protocol.CasperDialogProtocol
import com.didi.casper.core.base.protocol.CasperPageProtocol
import com.didi.casper.core.network.protocol.CasperNetworkProtocol
import com.lorretro.libdynamic.KfDynamicConfig

/** The app's Casper page handler. */
class CasperPageProtocolImpl(val config: KfDynamicConfig) : CasperPageProtocol

/** The app's Casper network handler. */
class CasperNetworkImpl : CasperNetworkProtocol

/** The app's Casper dialog handler. */
class CasperDialogProtocolImpl(val config: KfDynamicConfig) : CasperDialogProtocol
