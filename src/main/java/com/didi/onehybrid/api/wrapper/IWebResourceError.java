/*
 * Wraps a load error's code and description over the engine's object.
 */
package com.didi.onehybrid.api.wrapper;

/** A load error of a page or resource. */
public interface IWebResourceError {
    int getErrorCode();

    CharSequence getDescription();

    Object getOriginEntity();
}
