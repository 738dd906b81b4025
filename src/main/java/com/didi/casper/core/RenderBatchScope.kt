package com.didi.casper.core

/** One request's renders of a manager. */
class RenderRequestScope(val owner: CACasperManager)

/** One batch of a request's renders; `owner.owner` is the manager the recorders write to. */
class RenderBatchScope(val owner: RenderRequestScope)
