/*
 * Declares a log tag that is private to this file.
 */
package com.garraro.android.core.activity.notifications

private const val LOG_TAG = "EnablePushNotifActivity"
