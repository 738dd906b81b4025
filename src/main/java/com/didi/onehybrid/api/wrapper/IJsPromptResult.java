/*
 * Wraps the engine's prompt result; confirm sends the text back.
 */
package com.didi.onehybrid.api.wrapper;

/** The user's answer to a JS prompt. */
public interface IJsPromptResult {
    void confirm(String result);

    Object getOriginEntity();
}
