/*
 * Four format kinds with no serialized names, so Gson matches constant names.
 */
package com.garraro.android.domain.model.sellerDashboard

enum class Format {
    BODY_TEXT, HEADING, LIST_ITEM, CONTAINER
}
