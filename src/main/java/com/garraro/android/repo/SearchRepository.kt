/*
 * Declares only a file-private log tag string.
 */
package com.garraro.android.repo

private const val LOG_TAG: String = "SearchRepository"
