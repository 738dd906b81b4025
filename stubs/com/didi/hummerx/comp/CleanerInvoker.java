// Stand-in for the hummerx Cleaner component (outside code that can't be had): records the calls of JS class 'Cleaner'.
package com.didi.hummerx.comp;

public class CleanerInvoker extends RecordingInvoker {

    public CleanerInvoker() {
        super("Cleaner");
    }
}
