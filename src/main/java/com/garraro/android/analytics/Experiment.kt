/*
 * Links each named A/B experiment to the analytics section string it is reported under and to the
 * Bouncer Feature that switches it on and picks its variant. ExperimentTracker reads both fields
 * when it logs an experiment start: the Feature decides whether the event is sent and supplies its
 * id and variant, and the section string becomes the event's section.
 */
package com.garraro.android.analytics

import com.garraro.android.model.bouncer.Feature

/**
 * The entries follow no single naming scheme for trackingSection: some strings repeat the Feature
 * name exactly, some are lower case, and some differ in wording. Whatever string is here is what
 * appears in the analytics data. Changing it splits one experiment's impressions across two
 * section names.
 */
enum class Experiment(val trackingSection: String, val feature: Feature) {
    Test(
        trackingSection = "test_experiment",
        feature = Feature.BOUNCER_EXPERIMENT_TEST_EXPERIMENT
    ),
    SmartLockLoginHints(
        trackingSection = "smart_lock_login_hints",
        feature = Feature.ANDROID_SMART_LOCK_LOGIN_HINTS
    ),
    SaveSearchFlyout(
        trackingSection = "android_save_search_flyout",
        feature = Feature.ANDROID_SAVE_SEARCH_FLYOUT
    ),
    GoogleOneTap(
        trackingSection = "android_google_one_tap",
        feature = Feature.ANDROID_GOOGLE_ONE_TAP
    ),
    PreTourCall(
        trackingSection = "pre_tour_call",
        feature = Feature.PRE_TOUR_CALL_EXPERIMENT_ANDROID_80
    ),
    RememberLastTab(
        trackingSection = "ANDROID_REMEMBER_LAST_TAB",
        feature = Feature.ANDROID_REMEMBER_LAST_TAB
    ),
    SignInNudge(
        trackingSection = "THIRD_PARTY_NUDGE_IN_SIGN_IN_FLOW_ANDROID",
        feature = Feature.THIRD_PARTY_NUDGE_IN_SIGN_IN_FLOW_ANDROID
    ),
    SigninLink(
        trackingSection = "SIGN_IN_LINKS_ANDROID",
        feature = Feature.SIGN_IN_LINKS_ANDROID
    ),
    ForgotPW(
        trackingSection = "FORGOT_PW_LINK_ANDROID",
        feature = Feature.FORGOT_PW_LINK_ANDROID
    ),
    /**
     * The section string for this entry ends in "_start". Queries for it must use the full string,
     * not the Feature name.
     */
    AgentProfilesSCF(
        trackingSection = "schedule_consult_agent_profile_android_start",
        feature = Feature.SCHEDULE_CONSULT_AGENT_PROFILE_ANDROID
    ),
    ServerDrivenFeed(
        trackingSection = "android_server_driven_feed",
        feature = Feature.ANDROID_SERVER_DRIVEN_FEED
    ),
    FeedPagination(
        trackingSection = "android_feed_pagination",
        feature = Feature.ANDROID_FEED_PAGINATION
    ),
    MortgageAboveTheFold(
        trackingSection = "MORTGAGE_ABOVE_FOLD_LDP_ANDROID_ENTRYPOINT",
        feature = Feature.MORTGAGE_ABOVE_FOLD_LDP_ANDROID_ENTRYPOINT
    ),
    BinOneTimeSelect(
        trackingSection = "BIN_ONE_TIME_SELECT",
        feature = Feature.BIN_ONE_TIME_SELECT
    ),
    SignInTourCheckout(
        trackingSection = "ANDROID_SIGN_IN_OPTION_CONTACT_INFO_TOUR_CHECKOUT",
        feature = Feature.ANDROID_SIGN_IN_OPTION_CONTACT_INFO_TOUR_CHECKOUT
    ),
    /**
     * Here the section string has no textual link to the Feature name TOUR_NOTIFICATIONS_SMS.
     * Someone searching the events for this experiment has to look for the string itself.
     */
    TourNotificationsSms(
        trackingSection = "tc_tour_request_submitted_sms_test",
        feature = Feature.TOUR_NOTIFICATIONS_SMS
    ),
    VerticalTimeTiles(
        trackingSection = "ANDROID_VERTICAL_TIME_TILES",
        feature = Feature.ANDROID_VERTICAL_TIME_TILES
    ),
    MortgageAboveTheFoldRsdp(
        trackingSection = "MORTGAGE_ABOVE_FOLD_RSDP_ANDROID_ENTRYPOINT",
        feature = Feature.MORTGAGE_ABOVE_FOLD_RSDP_ANDROID_ENTRYPOINT
    ),
    LdpSetUnderContractExpectationsAndroid(
        trackingSection = "LDP_SET_UNDER_CONTRACT_EXPECTATIONS_ANDROID",
        feature = Feature.LDP_SET_UNDER_CONTRACT_EXPECTATIONS_ANDROID
    ),
    LdpScheduleTourCopyAlternatives(
        trackingSection = "SCHEDULE_TOUR_CTA_EXP_ANDROID_Q1_2024",
        feature = Feature.SCHEDULE_TOUR_CTA_EXP_ANDROID_Q1_2024
    ),
    LdpPhotoPushPrompt(
        trackingSection = "android_push_ldp_photo_prompt",
        feature = Feature.ANDROID_PUSH_LDP_PHOTO_PROMPT
    ),
    RedfinEstimateRedesign(
        trackingSection = "ANDROID_ESTIMATE_UX_REVAMP_APPS_2024",
        feature = Feature.ANDROID_ESTIMATE_UX_REVAMP_APPS_2024
    ),
    BlueprintifyPartnerTourCheckoutFlow(
        trackingSection = "ANDROID_BLUEPRINT_PARTNER_TOUR_CHECKOUT_Q2_2024",
        feature = Feature.ANDROID_BLUEPRINT_PARTNER_TOUR_CHECKOUT_Q2_2024
    ),
}
