/*
 * Enumerates three alert channels: email, mobile and text.
 */
package com.garraro.android.core.model;

public enum AlertsChannelType {
    EMAIL,
    MOBILE,
    TEXT
}
