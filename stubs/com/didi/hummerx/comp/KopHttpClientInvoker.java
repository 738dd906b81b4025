// Stand-in for the hummerx KopHttpClient component (outside code that can't be had): records the calls of JS class 'KopHttpClient'.
package com.didi.hummerx.comp;

public class KopHttpClientInvoker extends RecordingInvoker {

    public KopHttpClientInvoker() {
        super("KopHttpClient");
    }
}
