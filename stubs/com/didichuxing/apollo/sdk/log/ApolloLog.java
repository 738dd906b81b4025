// Stand-in for the Apollo toggle SDK (outside code that can't be had): one toggle-read log entry.
package com.didichuxing.apollo.sdk.log;

import com.didichuxing.apollo.sdk.IToggle;

/** A toggle read: its name, test key and the toggle read. */
public class ApolloLog {

    private final String mName;
    private final String mTestKey;
    private final IToggle mToggle;

    public ApolloLog(String name, String testKey, IToggle toggle) {
        mName = name;
        mTestKey = testKey;
        mToggle = toggle;
    }

    /** The toggle name. */
    public String getName() {
        return mName;
    }

    /** The test key, or null. */
    public String getTestKey() {
        return mTestKey;
    }

    /** The toggle read, or null. */
    public IToggle getToggle() {
        return mToggle;
    }
}
