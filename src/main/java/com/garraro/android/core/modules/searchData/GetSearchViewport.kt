/*
 * Exposes the last search viewport as a nullable string.
 */
package com.garraro.android.core.modules.searchData

interface GetSearchViewport {
    val lastViewPort: String?
}
