package com.didi.casper.core.fragment

import androidx.fragment.app.Fragment

/** Key of the fragment navigation handler registered with the engine. */
interface CasperFragmentProtocol

/** Fragment navigation: the page info of a fragment. */
interface CACasperNavigationHandlerProtocol : CasperFragmentProtocol {
    fun queryInfoForFragment(fragment: Fragment): Map<String, Any?>
}
