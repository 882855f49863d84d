/*
 * Lists the kinds of service a customer can ask an agent for, each with a stable numeric id, a
 * friendly name and a human-readable description. Ids run from 0 to 14 without gaps. THIS_HOME_IOS
 * and THIS_HOME_ANDROID share a description and differ only by id and name. getEnum turns a stored
 * id back into a constant through the shared EnumHelper.
 */
package com.garraro.android.domain.model

import com.garraro.android.core.util.EnumHelper

/**
 * For every constant, friendlyName is spelled the same as the constant's own name.
 */
enum class AgentServiceType(
    override val id: Int,
    val friendlyName: String,
    val description: String
) :
    IntegerIdentifiable {
    NONE(0, "NONE", ""),
    BE_MY_AGENT(1, "BE_MY_AGENT", "Customer requested you as their agent."),
    HOW_REDFIN_WORKS(2, "HOW_REDFIN_WORKS", "How Redfin works."),
    HOME_BUYING(3, "HOME_BUYING", "Customer wants help with home-buying."),
    HOME_SELLING(4, "HOME_SELLING", "Customer wants help with home-selling."),
    PREAPPROVAL(5, "PREAPPROVAL", "Customer wants help with pre-approval."),
    BANK_OWNED(6, "BANK_OWNED", "Customer wants help buying a bank-owned home."),
    THIS_HOME(7, "THIS_HOME", "Customer wants information about a specific property."),
    SMTH_ELSE(8, "SMTH_ELSE", "Customer wants help with something else."),
    TOUR_HOME(9, "TOUR_HOME", "Customer wants to tour this home."),
    MAKE_AN_OFFER(10, "MAKE_AN_OFFER", "Customer wants to make an offer."),
    THIS_HOME_IOS(
        11,
        "THIS_HOME_IOS",
        "Mobile Ask a Question: Customer wants information about a specific property."
    ),
    THIS_TOUR(
        12,
        "THIS_TOUR",
        "Customer wants information about a Tour Insight on this home."
    ),
    THIS_OFFER(
        13,
        "THIS_OFFER",
        "Customer wants information about an Offer Insight on this home."
    ),
    THIS_HOME_ANDROID(
        14,
        "THIS_HOME_ANDROID",
        "Mobile Ask a Question: Customer wants information about a specific property."
    );

    /**
     * Returns the constant name, such as "TOUR_HOME", rather than the description.
     */
    override fun toString(): String {
        return name
    }

    companion object {
        /**
         * Passes the class and the possibly null id to EnumHelper and casts the result. If the
         * helper yields null, the cast to the non-null type throws.
         */
        fun getEnum(id: Int?): AgentServiceType {
            return EnumHelper.getEnum(
                AgentServiceType::class.java,
                id
            ) as AgentServiceType
        }
    }
}
