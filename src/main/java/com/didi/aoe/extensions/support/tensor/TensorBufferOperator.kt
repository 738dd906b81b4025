package com.didi.aoe.extensions.support.tensor

import com.didi.aoe.extensions.support.common.Operator
import com.didi.aoe.extensions.support.tensor.buffer.TensorBuffer

/**
 * Operates on TensorBuffer.
 */
interface TensorBufferOperator: Operator<TensorBuffer>
