// Stand-in for the hummerx Apollo component (outside code that can't be had): records the calls of JS class 'Apollo'.
package com.didi.hummerx.comp;

public class ApolloInvoker extends RecordingInvoker {

    public ApolloInvoker() {
        super("Apollo");
    }
}
