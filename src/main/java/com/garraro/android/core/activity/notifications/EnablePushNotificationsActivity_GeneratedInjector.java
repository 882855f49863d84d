/*
 * Declares the one hook that injects dependencies into an EnablePushNotificationsActivity.
 */
package com.garraro.android.core.activity.notifications;

public interface EnablePushNotificationsActivity_GeneratedInjector {

    void injectEnablePushNotificationsActivity(EnablePushNotificationsActivity enablePushNotificationsActivity);

}
