// Stand-in for the hummerx HttpClient component (outside code that can't be had): records the calls of JS class 'HttpClient'.
package com.didi.hummerx.comp;

public class HttpClientInvoker extends RecordingInvoker {

    public HttpClientInvoker() {
        super("HttpClient");
    }
}
