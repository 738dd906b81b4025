/*
 * Empty final class whose private constructor means it can never be instantiated.
 */
package com.didi.sdk.business.pay.api;

public final class ConstantsHolder {
  private ConstantsHolder() {}
}
