// Stand-in for the hummerx Logger component (outside code that can't be had): records the calls of JS class 'Logger'.
package com.didi.hummerx.comp;

public class LoggerInvoker extends RecordingInvoker {

    public LoggerInvoker() {
        super("Logger");
    }
}
