/*
 * Declares only a file-private log tag constant.
 */
package com.garraro.android.core.repo

private const val LOG_TAG = "OwnerVerificationRepository"
