/*
 * Defines the custom chat message types, each with a numeric id and a string name; parsing goes by
 * the name only.
 */
package com.garraro.feature.askredfin.data.model

import com.garraro.android.domain.model.FriendlyNameIdentifiable
import com.garraro.android.domain.model.IntegerIdentifiable

enum class CustomMessageType(
    override val id: Int,
    private val friendlyName: String
) : IntegerIdentifiable, FriendlyNameIdentifiable {
    /**
     * Ids run one by one from 1001 to 1011 in declaration order.
     */
    DEFAULT_MESSAGE(1001, "default_user_message"),
    WELCOME_HEADER(1002, "welcome_header"),
    PROPERTY_INFO_MESSAGE(1003, "property_info_message"),
    CTA_MESSAGE(1004, "cta_message"),
    NOTIFICATION_OPT_IN(1005, "notification_opt_in"),
    CUSTOMER_QUESTION(1006, "customer_question"),
    CONTACT_INFO_MESSAGE(1007, "contact_info_message"),
    NOTIFICATION_OPT_IN_BANNER(1008, "notification_opt_in_banner"),
    LEGAL_CONSENT_MESSAGE(1009, "legal_consent_message"),
    SEARCH_RESULT_MESSAGE(1010, "search_result_message"),
    DISCLAIMER_HEADER(1011,"disclaimer_header"),
    ;

    override fun getName(): String {
        return friendlyName
    }

    companion object {
        fun getEnum(value: String?): CustomMessageType {
            // Compares against getName(), not id: "welcome_header" gives WELCOME_HEADER, while
            // null or an unlisted name such as "foo" falls back to DEFAULT_MESSAGE.
            return CustomMessageType.entries.find { it.getName() == value }
                ?: DEFAULT_MESSAGE
        }
    }
}
