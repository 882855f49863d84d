/*
 * Declares a file-private log tag alongside an import of the core PaginatedFeedRepository.
 */
package com.garraro.android.repo

import com.garraro.android.core.repo.PaginatedFeedRepository
private const val LOG_TAG = "PaginatedFeedRepository"
