/*
 * Declares a file-private log tag with the same value as the activity's companion tag.
 */
package com.garraro.android.activity.notifications

private const val LOG_TAG = "EnablePushNotifActivity"
