/*
 * Declares how the page info of a fragment is queried.
 */
package com.didi.casper.core.fragment

import androidx.fragment.app.Fragment

/** Fragment navigation: the page info of a fragment; the engine keys its handler by this type. */
interface CACasperNavigationHandlerProtocol {
    /**
     * Returns the fragment's page info as a map whose values may be null.
     */
    fun queryInfoForFragment(fragment: Fragment): Map<String, Any?>
}
