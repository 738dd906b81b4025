// Stand-in for the Apollo toggle SDK (outside code that can't be had): one toggle error log entry.
package com.didichuxing.apollo.sdk.log;

/** An error met while reading toggles. */
public class ApolloErrorLog {
}
