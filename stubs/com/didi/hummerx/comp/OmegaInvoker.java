// Stand-in for the hummerx Omega component (outside code that can't be had): records the calls of JS class 'Omega'.
package com.didi.hummerx.comp;

public class OmegaInvoker extends RecordingInvoker {

    public OmegaInvoker() {
        super("Omega");
    }
}
