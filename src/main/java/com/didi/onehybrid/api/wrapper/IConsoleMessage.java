/*
 * Wraps a page's console message: its level, text, source and line.
 */
package com.didi.onehybrid.api.wrapper;

/** A console message of a page, over the engine's own object. */
public interface IConsoleMessage {
    MessageLevel getMessageLevel();

    String getMessage();

    String getSourceId();

    int getLineNumber();

    /**
     * The engine's own object, for anything this interface lacks.
     */
    Object getOriginEntity();

    /** The engine's message levels, by the same names. */
    enum MessageLevel { TIP, LOG, WARNING, ERROR, DEBUG }
}
