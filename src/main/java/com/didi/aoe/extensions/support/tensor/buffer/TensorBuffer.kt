package com.didi.aoe.extensions.support.tensor.buffer

/**
 * A tensor's data buffer (a type only: nothing reads or writes it yet).
 */
open class TensorBuffer
