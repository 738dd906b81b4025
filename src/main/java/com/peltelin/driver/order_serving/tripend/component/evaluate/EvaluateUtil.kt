/*
 * Turns an evaluation option state into a 0/1 flag and reports it through ServingOmega's
 * trackEvaluateOption.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.peltelin.driver.order_serving.ServingOmega

class EvaluateUtil{
    companion object{
        @JvmStatic
        fun handleDriverOmega(optionState:Int) {
            // Only state 1 gives true, while 3 and any other value, such as 2, send 0.
            val hasControl = when (optionState) {
                3 -> false
                1 -> true
                else -> false
            }

            ServingOmega.instance.trackEvaluateOption(if(hasControl){1}else{0})
        }
    }
}
