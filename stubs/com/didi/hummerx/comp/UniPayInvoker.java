// Stand-in for the hummerx UniPay component (outside code that can't be had): records the calls of JS class 'UniPay' and answers unpaid.
package com.didi.hummerx.comp;

import java.util.Collections;

public class UniPayInvoker extends RecordingInvoker {

    public UniPayInvoker() {
        super("UniPay");
    }

    /** Every pay call ends unpaid: no payment channel can be had here. */
    @Override
    protected Object answer(String method, Object[] params) {
        return Collections.singletonMap("paid", false);
    }
}
