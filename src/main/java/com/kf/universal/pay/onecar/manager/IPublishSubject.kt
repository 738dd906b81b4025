/*
 * Implementers receive an RxJava PublishSubject of IManagerIntent values through
 * setPublishSubject.
 */
package com.kf.universal.pay.onecar.manager

import io.reactivex.subjects.PublishSubject

/**
 * 持有 IntentManager 的 PublishSubject
 */

interface IPublishSubject<T : IManagerIntent> {
    fun setPublishSubject(subject: PublishSubject<T>)
}
