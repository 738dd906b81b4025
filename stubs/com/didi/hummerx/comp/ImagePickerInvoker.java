// Stand-in for the hummerx ImagePicker component (outside code that can't be had): records the calls of JS class 'ImagePicker'.
package com.didi.hummerx.comp;

public class ImagePickerInvoker extends RecordingInvoker {

    public ImagePickerInvoker() {
        super("ImagePicker");
    }
}
