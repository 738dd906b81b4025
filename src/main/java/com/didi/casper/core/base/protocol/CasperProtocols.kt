package com.didi.casper.core.base.protocol

/** Told the result of a navigation call. */
interface CAResponseCallback

/** Key of the page handler registered with the engine. */
interface CasperPageProtocol

/** Key of the dialog handler registered with the engine. */
interface CasperDialogProtocol
