package com.garraro.android.core.model.mobileconfig

import com.garraro.android.domain.model.DynamicAlertData
import kotlin.jvm.JvmStatic
import redfin.search.protos.mobileconfig.AppDynamicAlert

/**
 * Data Transfer Object (DTO) Model of the generated [AppDynamicAlert] proto model of AppDynamicAlert
 * configured using Mobile config
 *
 * @param id - [Long] id of the dynamic alert
 * @param title - [String] title of the dynamic alert
 * @param message - [String] message of the dynamic alert
 * @param urlPath - [String] cta url path of the dynamic alert
 */
data class AppDynamicAlertDTO(
    val id: Long? = null,
    val title: String? = null,
    val message: String? = null,
    val urlPath: String? = null,
) {
    object Converter {
        /**
         * Proto converter to map generated proto model to the local ui safe dto [AppDynamicAlertDTO]
         * for [AppDynamicAlert] proto type configured using Mobile config
         *
         * @param proto - [AppDynamicAlert] proto type configured using Mobile config
         * @return [AppDynamicAlertDTO]
         */
        @JvmStatic
        fun fromProtoModel(proto: AppDynamicAlert?): AppDynamicAlertDTO {
            return AppDynamicAlertDTO(
                id = proto?.id,
                title = proto?.title,
                message = proto?.message,
                urlPath = proto?.urlPath
            )
        }
    }

    /**
     * Domain model converter that returns corresponding [DynamicAlertData] model.
     */
    fun toDomainModel(): DynamicAlertData? {
        // Any single missing field drops the whole alert to null rather than producing a partial
        // one; the null checks also smart-cast the four properties to non-null for the call below.
        if (id == null || title == null || message == null || urlPath == null) {
            return null
        }
        return DynamicAlertData(
            id = id,
            title = title,
            message = message,
            urlPath = urlPath
        )
    }
}
