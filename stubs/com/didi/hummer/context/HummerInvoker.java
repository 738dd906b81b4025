// Stand-in for the Hummer JS engine (outside code that can't be had): the native side of one JS class.
package com.didi.hummer.context;

/** Serves the JS class `getName()`: each `invoke(name, objId, method, ...args)` of the script comes here. */
public interface HummerInvoker {

    String getName();

    /** Runs one method of the JS class for the object objId (0 for static methods); the result goes back to JS. */
    Object onInvoke(HummerContext context, long objId, String method, Object[] params);
}
