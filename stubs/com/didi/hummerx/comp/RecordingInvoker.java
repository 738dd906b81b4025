// Stand-in for the hummerx components (outside code that can't be had): an invoker that records each call and answers nothing.
package com.didi.hummerx.comp;

import com.didi.hummer.context.HummerContext;
import com.didi.hummer.context.HummerInvoker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Records "method [args]" per call; subclasses name the JS class and may answer a method. */
public abstract class RecordingInvoker implements HummerInvoker {

    private final String mName;
    private final List<String> mCalls = new ArrayList<>();

    protected RecordingInvoker(String name) {
        mName = name;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public Object onInvoke(HummerContext context, long objId, String method, Object[] params) {
        mCalls.add(method + " " + Arrays.toString(params));
        return answer(method, params);
    }

    /** The value given back to JS; none by default. */
    protected Object answer(String method, Object[] params) {
        return null;
    }

    public List<String> getCalls() {
        return new ArrayList<>(mCalls);
    }
}
