// Stand-in for the hummerx BottomSheetDialog component (outside code that can't be had): records the calls of JS class 'BottomSheetDialog'.
package com.didi.hummerx.comp;

public class BottomSheetDialogInvoker extends RecordingInvoker {

    public BottomSheetDialogInvoker() {
        super("BottomSheetDialog");
    }
}
