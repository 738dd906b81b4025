/*
 * Wraps either a Kotlin lambda or a Callable so both produce a result through the single internal
 * realCall entry point.
 */
package com.didi.sdk.the_one_executors.job

import com.didi.sdk.the_one_executors.util.ErrorReporter
import java.util.concurrent.Callable

class Call<T> {

    private val job: Callable<T>?
    private val task: (() -> T)?

    constructor(job: () -> T) {
        this.task = job
        this.job = null
    }

    constructor(job: Callable<T>) {
        this.job = job
        this.task = null
    }

    /**
     * Each constructor sets exactly one source and nulls the other, so the report branch is
     * reached only if that pairing is broken; it then returns null.
     */
    internal fun realCall(): T? {
        if (job == null && task != null) {
            return task.invoke()
        } else if (job != null && task == null) {
            return job.call()
        } else {
            ErrorReporter.report("you must set job or task on Call.")
            return null
        }
    }

}
