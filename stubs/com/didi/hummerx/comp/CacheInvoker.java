// Stand-in for the hummerx Cache component (outside code that can't be had): records the calls of JS class 'Cache'.
package com.didi.hummerx.comp;

public class CacheInvoker extends RecordingInvoker {

    public CacheInvoker() {
        super("Cache");
    }
}
