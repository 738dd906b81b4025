/*
 * Base class for container functions that may answer a page's resource requests.
 */
package com.didi.onehybrid.business.function

import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.wrapper.IWebResourceRequest
import com.didi.onehybrid.api.wrapper.IWebResourceResponse

/** One function of the container; by default it answers no request. */
open class FunctionItem {
    /**
     * Returns null, answering nothing; subclasses override it to supply a response.
     */
    open fun shouldInterceptRequest(view: IWebView?, request: IWebResourceRequest?): IWebResourceResponse? = null
}
