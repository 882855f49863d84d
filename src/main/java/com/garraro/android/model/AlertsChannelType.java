/*
 * The three channels that alerts use.
 */
package com.garraro.android.model;

public enum AlertsChannelType {
    EMAIL, MOBILE, TEXT
}
