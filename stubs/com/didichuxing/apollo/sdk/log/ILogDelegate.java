// Stand-in for the Apollo toggle SDK (outside code that can't be had): receiver of toggle logs.
package com.didichuxing.apollo.sdk.log;

/** Takes the toggle logs. */
public interface ILogDelegate {

    void saveLog(ApolloLog log);

    void saveErrorLog(ApolloErrorLog errorLog);
}
