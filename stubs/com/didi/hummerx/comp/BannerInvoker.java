// Stand-in for the hummerx Banner component (outside code that can't be had): records the calls of JS class 'Banner'.
package com.didi.hummerx.comp;

public class BannerInvoker extends RecordingInvoker {

    public BannerInvoker() {
        super("Banner");
    }
}
