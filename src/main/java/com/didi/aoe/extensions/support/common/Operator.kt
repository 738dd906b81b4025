package com.didi.aoe.extensions.support.common

/**
 * An operation on values of type T (a type only: no operation is declared yet).
 */
interface Operator<T>
