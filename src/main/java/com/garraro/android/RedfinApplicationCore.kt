/*
 * Contract for the application-start and app-state-setup timestamps, each a Long.
 */
package com.garraro.android

interface RedfinApplicationCore {
    val applicationOnCreateTime: Long

    val appStateSetupTime: Long
}
