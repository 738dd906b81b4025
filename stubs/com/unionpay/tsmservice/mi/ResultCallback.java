// Stand-in for the UnionPay TSM SDK (outside code that can't be had): plain callback that takes one TSM result.
package com.unionpay.tsmservice.mi;

import android.os.Bundle;

public interface ResultCallback {
    void onResult(String code, String message, int status, Bundle bundle);
}
