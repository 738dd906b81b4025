/*
 * Wraps either a Kotlin lambda or a Runnable so both run through realRun, which invokes whichever
 * one was given.
 */
package com.didi.sdk.the_one_executors.job

import com.didi.sdk.the_one_executors.util.ErrorReporter

class Job {

    private val job: Runnable?
    private val task: (() -> Unit)?

    constructor(job: () -> Unit) {
        this.task = job
        this.job = null
    }

    constructor(job: Runnable) {
        this.job = job
        this.task = null
    }

    /**
     * Exceptions from the wrapped work propagate to the caller; reporting covers only
     * both-or-neither being set.
     */
    internal fun realRun() {
        if (job == null && task != null) {
            task.invoke()
        } else if (job != null && task == null) {
            job.run()
        } else {
            ErrorReporter.report("you must set job or task.")
        }
    }

}
