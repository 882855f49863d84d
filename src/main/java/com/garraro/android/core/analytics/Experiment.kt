/*
 * Pairs each experiment with the string reported as its tracking section and the Feature whose
 * bouncer state and variant decide it. ExperimentTracker.startRiftExperiment reads both values: it
 * skips experiments whose feature is off, and sends trackingSection as the event section with the
 * feature id as xid and the uppercased variant as xvar. The section strings are sent exactly as
 * written, so renaming one changes how that experiment is reported, even though the enum constant
 * and Feature stay the same.
 */
package com.garraro.android.core.analytics

import com.garraro.android.core.model.bouncer.Feature

/**
 * Declaration of analytic Experiments
 * [trackingSection] is the string key used for analytics
 * [feature] the feature enum
 */
enum class Experiment(val trackingSection: String, val feature: Feature) {
    Test("test_experiment", Feature.BOUNCER_EXPERIMENT_TEST_EXPERIMENT),
    /**
     * Lowercase keys like this one and the next are sent lowercase; the string's case is not
     * normalized before tracking.
     */
    SmartLockLoginHints("smart_lock_login_hints", Feature.ANDROID_SMART_LOCK_LOGIN_HINTS),
    SaveSearchFlyout("android_save_search_flyout", Feature.ANDROID_SAVE_SEARCH_FLYOUT),
    /**
     * Here the section string is identical to the feature name, as in most of the uppercase
     * entries below.
     */
    SignInTourCheckout("ANDROID_SIGN_IN_OPTION_CONTACT_INFO_TOUR_CHECKOUT", Feature.ANDROID_SIGN_IN_OPTION_CONTACT_INFO_TOUR_CHECKOUT),
    RememberLastTab("ANDROID_REMEMBER_LAST_TAB", Feature.ANDROID_REMEMBER_LAST_TAB),
    /**
     * This section string differs from its feature's name, so it cannot be derived from the
     * Feature and must be kept in step with whatever reads it.
     */
    AgentProfilesSCF(
        "schedule_consult_agent_profile_android_start",
        Feature.SCHEDULE_CONSULT_AGENT_PROFILE_ANDROID
    ),
    LdpSetUnderContractExpectationsAndroid(
        "LDP_SET_UNDER_CONTRACT_EXPECTATIONS_ANDROID", Feature.LDP_SET_UNDER_CONTRACT_EXPECTATIONS_ANDROID
    ),
    SavedSearchTabsInFeed("ANDROID_ADD_SEARCH_TABS_TO_FEED", Feature.ANDROID_ADD_SEARCH_TABS_TO_FEED),
    SearchRewrite("ANDROID_SEARCH_REWRITE_2024", Feature.ANDROID_SEARCH_REWRITE_2024),

    NearbyRentals("ANDROID_TEST_FREE_RDP_NEARBY_RENTALS_CAROUSEL", Feature.ANDROID_TEST_FREE_RDP_NEARBY_RENTALS_CAROUSEL),
    RentalsMapHomeCardCta("ANDROID_RENTALS_MAP_HOME_CARD_CTA_Q22025", Feature.ANDROID_RENTALS_MAP_HOME_CARD_CTA_Q22025),

    FavoritesScreenRevamp("ANDROID_FAVORITES_PAGE_REVAMP", Feature.ANDROID_FAVORITES_PAGE_REVAMP),
    NativeRmaFlow("NATIVE_ROCKET_FLOW_ANDROID_Q4_25", Feature.NATIVE_ROCKET_FLOW_ANDROID_Q4_25),
    NativeRmaRefi("ANDROID_NATIVE_REFI_FLOW_Q4_25", Feature.ANDROID_NATIVE_REFI_FLOW_Q4_25),
    RmaPurchaseIngressOnBlockedBtc("ANDROID_ADD_MORTGAGE_INGRESS_BLOCKED_PAGE_TCF", Feature.ANDROID_ADD_MORTGAGE_INGRESS_BLOCKED_PAGE_TCF),
    RemoveAgentAvailabilityOnTcfTimeSelect("ANDROID_REMOVE_AGENT_AVAILABILITY_ON_TCF_TIME_SELECT_Q2_2025", Feature.ANDROID_REMOVE_AGENT_AVAILABILITY_ON_TCF_TIME_SELECT_Q2_2025),
    RemoveMortgageCtaOnLdpFooterQ126("ANDROID_LDP_FOOTER_REMOVE_MORTGAGE_CTA_Q1_26", Feature.ANDROID_LDP_FOOTER_REMOVE_MORTGAGE_CTA_Q1_26),
    NativeMortgageChatMilestoneQ126("ANDROID_NATIVE_MORTGAGE_CHAT_MILESTONE_Q1_2026", Feature.ANDROID_NATIVE_MORTGAGE_CHAT_MILESTONE_Q1_2026),
    /**
     * The section string carries a _SECTION suffix that its Feature name lacks.
     */
    RefiMilestonePlusSierraChat("ANDROID_NATIVE_REFI_FLOW_SIERRA_CHAT_Q1_26_SECTION", Feature.ANDROID_NATIVE_REFI_FLOW_SIERRA_CHAT_Q1_26),

    RedfinEstimateRedesign("ANDROID_ESTIMATE_UX_REVAMP_APPS_2024", Feature.ANDROID_ESTIMATE_UX_REVAMP_APPS_2024),
    MortgageMarketplaceStickyFooterCTAsInLdp("ANDROID_MORTGAGE_CTA_BLOCKED_UNSERVICED_PARTNER_LDP", Feature.ANDROID_MORTGAGE_CTA_BLOCKED_UNSERVICED_PARTNER_LDP),
    NativeDuplicateLeads("ANDROID_NATIVE_DUPLICATE_LEADS_Q2_2026", Feature.ANDROID_NATIVE_DUPLICATE_LEADS_Q2_2026),
    /**
     * The semicolon ends the entry list; the enum declares no other members.
     */
    EmailRecommendations("ANDROID_EMAIL_TO_IN_APP_EXPERIENCE", Feature.ANDROID_EMAIL_TO_IN_APP_EXPERIENCE);
}
