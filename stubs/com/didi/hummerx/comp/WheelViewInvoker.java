// Stand-in for the hummerx WheelView component (outside code that can't be had): records the calls of JS class 'WheelView'.
package com.didi.hummerx.comp;

public class WheelViewInvoker extends RecordingInvoker {

    public WheelViewInvoker() {
        super("WheelView");
    }
}
