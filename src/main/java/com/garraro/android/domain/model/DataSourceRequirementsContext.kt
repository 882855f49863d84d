/*
 * Enumerates two contexts with integer ids: a locked-content click and a page load.
 */
package com.garraro.android.domain.model

enum class DataSourceRequirementsContext(override val id: Int) : IntegerIdentifiable {
    LOCKED_CONTENT_CLICK(0),
    DP_PAGE_LOAD(1)
}
