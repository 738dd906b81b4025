/*
 * Declares a service-provider contract for building Android Notification objects in three styles,
 * along with int kind codes.
 */
package com.didi.sdk.foundation.push.didi.notification;

import android.app.Notification;

import com.didichuxing.foundation.spi.annotation.ServiceProvider;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@ServiceProvider
public interface NotificationProvider {

    /**
     * 创建默认通知样式
     */
    Notification createDefaultNotification();

    /**
     * 创建样式2
     */
    Notification createSecondaryNotification();

    Notification createFallbackNotification();

    /**
     * With SOURCE retention the compiler drops this marker annotation, so it is absent from class
     * files and cannot be seen through reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Marker {
    }

    int KIND_DEFAULT = 0;
    int KIND_SECONDARY = 1;
    int KIND_NONE = -1;
}
