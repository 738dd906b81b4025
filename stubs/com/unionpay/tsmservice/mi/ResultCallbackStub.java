// Stand-in for the UnionPay TSM SDK (outside code that can't be had): plain base of the service's result callback.
package com.unionpay.tsmservice.mi;

import android.os.Bundle;

public abstract class ResultCallbackStub {
    /** Called by the TSM service with the result of a request. */
    public abstract void dispatchResult(String code, String message, int status, Bundle bundle);
}
