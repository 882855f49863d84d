/*
 * Maps each widget kind to the type string it is matched by.
 */
package com.garraro.android.core.cop

enum class CopWidgetType(val type: String) {
    ImageLinkCardWidgetV1("AppImageLinkCardWidget_v1"),
    ImageSaveSearchCardWidgetV1("AppImageSaveSearchCardWidget_v1"),
    SaveSearchDrawerWidgetV1("AppSaveSearchDrawerWidget_v1"),
    SimpleDrawerWidgetV1("AppSimpleDrawerWidget_v1"),
    DetailedDrawerWidgetV1("AppDetailedDrawerWidget_v1");

    companion object {
        /**
         * Scans the values in order and returns the first whose type equals the input exactly,
         * with case counting; an unknown string gives null.
         */
        fun findByType(type: String): CopWidgetType? {
            values().forEach {
                if (it.type == type) {
                    return it
                }
            }
            return null
        }
    }
}
