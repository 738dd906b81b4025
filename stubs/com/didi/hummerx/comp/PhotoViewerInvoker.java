// Stand-in for the hummerx PhotoViewer component (outside code that can't be had): records the calls of JS class 'PhotoViewer'.
package com.didi.hummerx.comp;

public class PhotoViewerInvoker extends RecordingInvoker {

    public PhotoViewerInvoker() {
        super("PhotoViewer");
    }
}
