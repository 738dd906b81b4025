// Stand-in for the hummerx Phone component (outside code that can't be had): records the calls of JS class 'Phone'.
package com.didi.hummerx.comp;

public class PhoneInvoker extends RecordingInvoker {

    public PhoneInvoker() {
        super("Phone");
    }
}
