/*
 * Hides chosen views from accessibility services: a Builder block fills an AccessibilityConfig,
 * and configAccessibility visits each listed view, marking it not important for accessibility and
 * installing an AccessibilityDelegateWrapper around a new default delegate.
 */
package com.didi.sdk.tools.utils.accessibility

import android.view.View

object AccessibilityHelper {

    @JvmStatic
    fun configAccessibility(config: AccessibilityConfig) {
        if (config.disabledViews.isEmpty()) return
        for (view in config.disabledViews) {
            disabledViewAccessibility(view)
        }
    }

    class AccessibilityConfig private constructor(val disabledViews: List<View>) {

        companion object {
            /**
             * A block that never assigns disabledViews yields an empty list, so
             * configAccessibility returns at once.
             */
            inline fun build(block: Builder.() -> Unit): AccessibilityConfig {
                val builder = Builder()
                builder.block()
                return builder.build()
            }
        }

        class Builder {

            var disabledViews: List<View> = listOf()

            fun build(): AccessibilityConfig {
                return AccessibilityConfig(disabledViews)
            }
        }
    }


    private fun disabledViewAccessibility(view: View) {
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        val delegate = AccessibilityDelegateWrapper(View.AccessibilityDelegate())
        view.accessibilityDelegate = delegate
    }


}
