/*
 * Enumerates the app's feature switches and experiments as one enum, each constant tying an
 * integer id to a readable label and, for experiments, an ordered list of variant labels. Callers
 * hold a constant and read its id through IntegerIdentifiable and its label through getName(),
 * which one of the two interfaces declares. A few constants also carry a separate trackingName, a
 * dynamic marker or the deprecated slowAppLaunchToRefresh flag, all set through positional or
 * named constructor arguments. There is only one instance of each constant per process, so a write
 * to one of its var properties is seen by every reader of that constant. A companion field gives
 * one constant a second name.
 */
package com.garraro.android.core.model.bouncer

import com.garraro.android.domain.model.FriendlyNameIdentifiable
import com.garraro.android.domain.model.IntegerIdentifiable
import java.io.Serializable

/**
 * The suppressed lint rules cover the length of this enum and a constant further down whose name
 * mixes in lower-case letters. Constructor arguments bind by position in the order id,
 * friendlyName, slowAppLaunchToRefresh, variantsList, isDynamicBouncer, trackingName, so a bare
 * third argument sets slowAppLaunchToRefresh. Omitted ones default to false, an empty list and
 * null. Assigning slowAppLaunchToRefresh after construction draws a deprecation warning, while
 * reading it does not. Java serialization writes an enum constant by name only, so changed values
 * of the var properties do not travel with a serialized copy.
 */
@Suppress("LargeClass", "EnumEntryName")
enum class Feature(override val id: Int,
                   private val friendlyName: String,
                   @set:Deprecated("") var slowAppLaunchToRefresh: Boolean = false,
                   var variantsList: List<String> = emptyList(),
                   var isDynamicBouncer: Boolean = false,
                   val trackingName: String? = null) : IntegerIdentifiable, FriendlyNameIdentifiable,
    Serializable {
    ///////////////////////////////////////////////////////////////////////////
    // Start of Declared enums
    ///////////////////////////////////////////////////////////////////////////

    /**
     * A Feature for local debugging only.
     */
    TEST_FEATURE(Int.MIN_VALUE, "Feature for Local Debugging (Not on Server)"),
    /**
     * TEST_FEATURE above takes Int.MIN_VALUE, -2147483648, and this one takes 0. Every other
     * constant uses a positive id, so neither test id can equal any of them.
     */
    TEST_FEATURE_0(0, "Feature for unit tests #0"),
    /**
     * Two-argument entries like this keep every default: variantsList is empty, isDynamicBouncer
     * and slowAppLaunchToRefresh are false and trackingName is null.
     */
    BOUNCER_EXPERIMENT_TEST_EXPERIMENT(8761216, "Test Experiment"),
    RIFT_ON_ANDROID(5802514, "Rift Tracking on Android"),
    /**
     * The parenthetical note is part of the friendly name, so getName() returns it as written. The
     * same holds for every later label that ends in that note.
     */
    FACEBOOK_LOGIN_ON_ANDROID_APP(1000097300, "Facebook sign-in on the oldest login dialog and join on the oldest main screen (id not known here)"),
    /**
     * This constant and ANDROID_RIFT_TO_SQS_VIA_PARAM on the next line have similar names but
     * separate ids, so each is read on its own and neither implies the other.
     */
    RIFT_ANDROID_TO_SQS(1790756, "Enable Rift in Android SQS Integration"),
    ANDROID_RIFT_TO_SQS_VIA_PARAM(1045025083, "Use Rift endpoint for sending events to SQS instead of SQS integration"),
    RIFT_ANDROID_HIGHER_BATCH_FREQ(7621722, "Switch to higher rift batch frequency for Android SDK"),
    ANDROID_FULL_SCREEN_STREET_VIEW(1770504, "Android Full Sreeen Street View"),
    ANDROID_COMING_SOON_LISTINGS(9944181, "Coming Soon Listings"),
    ANDROID_APPSFLYER_EVENTS(1716994, "Enable AppsFlyer event tracking"),
    RESCHEDULE_TOURS(3982079, "Customer Rescheduled Tours"),
    CUSTOMER_CANCEL_SCHEDULED_TOURS(2500479, "Customer Cancel Scheduled Tours"),
    ANDROID_ENABLE_COMSCORE(7740428, "Enable comScore tag on Android"),
    ANDROID_ADD_TOUR_DEEP_LINK(2109981, "Android: Add To Tour Deep Linking"),
    ANDROID_REMARKS_FILTER(5042219, "Android remarks filter"),
    ANDROID_TOUR_CHECKOUT_SCF(6773401, "Android Tour Checkout Confirmation Stage SCF"),
    ANDROID_SMART_LOCK_LOGIN_HINTS(8337057, "Show users login smart lock login hints"),
    ANDROID_ALLOW_SKIPPING_RIFT_BATCHING(9389938, "Allow specific events to skip the rift batch queue"),
    ANDROID_LDP_COMMUTE_RUSH_HOUR_OPTION(52935816, "Rush hour option on commute time widget on LDP"),
    RED_PANDA_CUSTOMER_SITE_ACCESS_CONTROL(67569202, "When enabled, features that should appear when Red Panda is released will be visible and/or enabled"),
    ANDROID_OWNER_PHOTO_UPLOAD(501071549, "Allow Owner Uploaded Photos on Android"),
    ANDROID_NATIVE_DEAL_ROOM_IN_MY_REDFIN(2224925, "Enable native Deal Room in My Redfin"),
    ANDROID_LDP_POPULARITY_MESSAGING(4254461, "Android LDP Popularity Messaging"),
    ANDROID_DEAL_ROOM_DEEP_LINKING(3632817, "Android Deal Room Deep Linking"),
    /**
     * The bracketed prefix is part of the friendly name and appears in getName() output. The next
     * constant is a separate entry with its own id, so reading one says nothing about the other.
     */
    BDX_LEAD_POSTING(9967455, "[Shared Bouncer] Route BDX listings contact form submission to BDX"),
    ANDROID_BDX_LEAD_POSTING(4869955, "Gates display and functionality of the bdx routing integration on Android"),
    /**
     * This is the mixed-case constant that the EnumEntryName suppression covers. Its name and
     * valueOf() lookups use this exact spelling, so an all-capitals string will not resolve to it,
     * and valueOf() throws IllegalArgumentException instead.
     */
    ANDROID_OMDP_RedfinNow(369711681, "ANDROID OMDP RedfinNow"),
    ANDROID_COP_IN_SEARCH_LIST(636501, "Show COP widgets in Home Search List View"),
    QUALAROO_ON_APPS_MASTER_SWITCH(3464465, "PERMANENT - Master switch controlling Qualaroo surveys"),
    ANDROID_TOUR_CHECKOUT_PEAD_ATTENDEES(560587267, "Show tour checkout stage to add tour attendees on Android"),
    ANDROID_SAVE_SEARCH_FLYOUT(1815478023, "Displays a Saved Search Flyout on the Search Results screen (Map/List)"),
    ANDROID_BROKERAGE_ONBOARDING(367608117, "Turn on the brokerage onboarding flow for users who meet the criteria"),
    ANDROID_COP_DRAWER_IN_LDP(67634054, "Show COP widgets in a Bottom Sheet Drawer View in the LDP on Android"),
    /**
     * This is the first constant here to pass variantsList. Using the named argument skips
     * slowAppLaunchToRefresh, which therefore stays false. The list keeps declaration order, so
     * variantsList[0] is "Control" and variantsList[1] is "Variant".
     */
    ANDROID_REMEMBER_LAST_TAB(
        7750568, "Android Remember last tab",
        variantsList = listOf("Control", "Variant")
    ),
    SCHEDULE_CONSULT_AGENT_PROFILE_ANDROID(1936597306, "Schedule selling consult on Android agent profiles"),
    RECOMMENDED_SORT_ORDER_7_DAYS_APPS(2038982505, "Recommended sort order new listing duration for Android and iOS"),
    ANDROID_SELLER_DASHBOARD(843924101, "Enables showing Seller Dashboard"),
    ANDROID_SELLER_DASHBOARD_ON_MARKET_NATIVE(853924201, "Enables showing the native experience of Seller Dashboard for homes on market"),
    HOME_FACING_FILTER(1233617119, "Home Facing Filter for Android and iOS"),
    /**
     * The wrapping changes nothing. The friendly name is a single string literal, and getName()
     * returns it whole.
     */
    MOBILE_SEND_GENERAL_INQUIRES(
        400362356,
        "Whether to send general inquiries from the app (on) or rely on the backend (off) for the Direct Access post-tour survey"
    ),
    ANDROID_SEND_BOUNDS_TO_FLOOD_API(184974789, "Send bounds parameter to Flood API"),
    SEARCH_BOX_USE_URL_V2(2119038, "Search box autocomplete results should use url_v2 field instead of url"),
    ANDROID_LEGACY_NOTIFICATION_CONTROLLER_PUSH_TRACKING(1336957103, "Enable/disable standalone legacy push notification tracking in the notification controller. This tracking is being piped into the deep link tracking now."),
    RENTALS_RENTPATH_CONTACT_INQUIRY_ANDROID(1443596512, "Add Contact Button on Android"),
    DEDUPING_PHONE_DIALOG(55542234, "Enables deduping phone number dialog"),
    ANDROID_MONTHLY_PAYMENT_FILTER(659653021, "Monthly payment filter for Android"),
    ANDROID_MONTHLY_PAYMENT_FILTER_FLYOUT(675314549, "Shows a New Filter Flyout for Monthly Payment filter"),
    /**
     * Variant labels are stored exactly as written, and their casing differs between constants.
     * This one uses "CONTROL" where many others use "Control", so a case-sensitive comparison
     * against "Control" would not match its first label.
     */
    LENDER_CONNECT_EXTERNAL_BROWSER_ANDROID(
        1958109191, "Open Lender Connect in external browser instead of a webview",
        variantsList = listOf("CONTROL", "Variant")
    ),
    RENTAL_SAVED_SEARCH_UPDATES_ANDROID(994794180, "Rental Saved Search Update"),
    ANDROID_UPDATE_LOGIN_VIEWMODEL(863218446, "Updating the viewmodel used for login"),
    /**
     * This constant has four labels, so variantsList.size is 4, with "Control" at index 0 and the
     * three banner styles at indices 1 to 3.
     */
    ANDROID_MY_REDFIN_PUSH_NOTIFICATION_BANNER(
        681557178, "Prompt the user to enable push notifications from various banners in My Redfin",
        variantsList = listOf("Control", "DISMISSIBLE_BANNER", "SUBDUED_BANNER", "PROMINENT_BANNER")
    ),
    ANDROID_LISTS_COMING_SOON_BANNER(924132905, "Coming Soon Banner for Lists in Android"),
    PREMIER_RELAUNCH_NAVIGATION_ANDROID(1262921116, "Relaunch of Premier Navigation on Android"),
    ANDROID_HIDE_MORTGAGE_PAYMENT_CALCULATOR_CANADA(187743313, "Hide LDP Mortgage Payment Calculator for Canada listings"),
    ANDROID_RENTALS_SCHEDULE_TOUR(1042036594, "Allow access to scheduling tours for rentals"),
    ANDROID_RENTALS_LIST_FOR_RENT_NAVIGATION(
        1242949563, "Experiment to show the List My Home For Rent settings option or not.",
        variantsList = listOf("Control", "Variant")
    ),
    ANDROID_CLIMATE_FACTOR_INCL_FLOOD(2069740767, "Combines flood risk and env. risk data into a widget on details page"),
    ANDROID_CLIMATE_FACTOR_AIR(1386316742, "Adds Air Factor to widget on details page"),
    ANDROID_RENTALS_ADD_SUGGESTED_PROPERTIES_CONFIRM(
        1050913900, "Add suggested properties on contact confirmation screen",
        variantsList = listOf("Control", "Variant")
    ),
    LDP_SET_UNDER_CONTRACT_EXPECTATIONS_ANDROID(
        491767557, "LDP Set Under Contract Expectations - Android",
        variantsList = listOf("Control", "Variant")
    ),
    ANDROID_DISABLE_CUSTOM_FIREBASE_ANALYTICS(752489753, "Disable the sending of transformed RIFT events to Firebase Analytics"),
    ANDROID_DISABLE_SENDING_RIFT_EVENTS_TO_FIREBASE(574736954, "Disable the sending of raw RIFT events to Firebase Analytics"),
    ANDROID_EXPORT_PUSH_DATA_TO_BIG_QUERY(2142660599, "Export push notifications data to Big Query"),
    /**
     * The list holds the control plus the three alternatives that the friendly name mentions, four
     * entries in all.
     */
    ANDROID_BTCF_DATE_TIME_HEADER_COPY_Q2_2024(
        1056874771, "Three alternatives for title on brokerage tour date-time picker",
        variantsList = listOf("CONTROL", "PICK_A_DATE_AND_TIME", "WHEN_ARE_YOU_AVAILABLE", "WHEN_WOULD_YOU_LIKE_TO_TOUR")
    ),
    SELLER_FLOW_PHONE_NUMBER_DISCLAIMER_ANDROID_Q1_24(
        1804711997, "Update flow contact info screens with phone number disclaimers",
        variantsList = listOf("CONTROL", "Variant")
    ),
    ANDROID_URGENCY_MESSAGING_TIME_TILES_EXPERIMENT(
        1535737223, "Redesigned Urgency Messaging Time tiles on LDPs",
        variantsList = listOf("Control", "Variant")
    ),
    LISTINGS_PRODUCT_BIRCH_LDP_AND_AAQ_ANDROID(3598760, "Listing Project Birch LDP and AAQ Android"),
    LISTINGS_PRODUCT_BIRCH_TOUR_FLOW_ANDROID(1254596678, "Listing Project Birch Tour Flow Android"),
    ANDROID_IMPROVE_ERROR_MESSAGING_Q2_24(
        1938526771, "Improve error recovery experience IN SCF & HVA",
        variantsList = listOf("Control", "Variant")
    ),
    ANDROID_TCF_HIDE_DISABLED_FIELDS_CONTACT_INFO_Q3_2024(
        2006490157, "In TCF contact info screen only display the field where we do not have their information and have that field already pre-selected",
        variantsList = listOf("Control", "Variant")
    ),
    ANDROID_RENTAL_TOOLS_DIY_XDP_ENTRY(1196436244, "Show Rental Tools DIY entrypoints on XDP"),
    /**
     * TCF_PHONE_NUMBER_DISCLAIMER_ANDROID_Q1_24 near the end differs from this one only in its
     * suffix. It has id 1459416607 against 424172388 here, and a two-label list against three
     * here, so choosing the wrong one reads a different switch.
     */
    TCF_PHONE_NUMBER_DISCLAIMER_ANDROID_Q2_24(
        424172388, "Add optional notes field as part of legal disclaimer experiment",
        variantsList = listOf("Control", "Variant_1", "Variant_2")
    ),
    ANDROID_REQUEST_SHOWING_IN_FAVORITES(
        2133231593, "Add schedule tour button to favorites home card for active listings",
        variantsList = listOf("CONTROL", "Variant")
    ),
    /**
     * The constant with the _LOGOUT suffix further down is distinct, with id 1848628725 against
     * 1822157677 here, so the two are set independently.
     */
    ANDROID_AWS_WAF_SDK_BLOCKING(1822157677, "Blocking network call to fetch AWS WAF token if not present"),
    ANDROID_BLUEPRINT_HOMECARDS(
        1194023413,
        "Android Blueprintify HomeCards",
        variantsList = listOf("Control", "Variant")
    ),
    /**
     * This constant has three labels: Control, Variant_1 and Variant_2. The signature-flow
     * counterpart on the next line passes no list, so its variantsList is empty.
     */
    ANDROID_PARTNER_SKIP_TIME_SELECT_Q3_2024(
        1033570749,
        "Allow customers to skip time selection in partner tcf",
        variantsList = listOf("Control", "Variant_1", "Variant_2")
    ),
    ANDROID_SL_SKIP_TIME_SELECT_Q3_2024(1766455047, "Allow customers to skip time selection in signature tcf"),
    ANDROID_REMOVE_PREMIER_BRANDING_ON_LDP_AUG_2024(1355514593, "Remove premier branding from premier LDPs on Android"),
    ANDROID_FEE_AGREEMENT_MOBILE_APP(66575284, "Add pre tour documents, brokerage disclosure and fee agreement on Android"),
    ANDROID_ADD_SEARCH_TABS_TO_FEED(
        1728056600,
        "Android Search Tabs on Feed",
        variantsList = listOf("Control", "Variant")
    ),
    /**
     * Five labels make this the longest list in the enum: Control followed by Variant_1 through
     * Variant_4.
     */
    ANDROID_PUSH_SYSTEM_LIKE_PROMPT(
        481365034,
        "System-Like Push Pre Prompt",
        variantsList = listOf("Control", "Variant_1", "Variant_2", "Variant_3", "Variant_4")
    ),
    ANDROID_PUSH_MAP_DELIGHT_PROMPT(
        1487994622,
        "Map delight prompt",
        variantsList = listOf("Control", "Variant")
    ),
    ANDROID_OPTIMIZE_PRIORITY_URGENCY_MESSAGES_Q1_2025(
        1676599250,
        "Optimize priority urgency messages",
        variantsList = listOf("Control", "Variant")
    ),
    ANDROID_KEEP_SHADING_FOR_REGION_SEARCHES(
        474903455, "Remove the shading on the outside of searched regions on the map."
    ),
    ANDROID_TEST_FREE_RDP_NEARBY_RENTALS_CAROUSEL(
        831172327, "On non-Core RDPs only, add a new “Nearby rentals"
    ),
    ANDROID_ONE_TIME_PASSCODE(
        286571564,
        "One-Time Passcode",
        variantsList = listOf("Control", "Variant")

    ),
    ANDROID_LOG_NETWORK_ERRORS(1251780731, "Add new network interceptor to log network errors and throw a custom exception"),
    ANDROID_AWS_WAF_SDK_BLOCKING_LOGOUT(1848628725, "Blocking network call to fetch AWS WAF token if not present on logout"),
    /**
     * Its friendly name matches ANDROID_USE_GOOGLE_MAPS_LEGACY_RENDERER near the end word for
     * word, with id 288888860 there and 1739174093 here. Because getName() cannot tell the two
     * apart, use the constant or its id.
     */
    ANDROID_USE_GOOGLE_MAPS_LEGACY_RENDERER_2(1739174093, "Opt-out of Google Maps Renderer automatic updates by using Legacy render"),
    ANDROID_MFA(600373140, "Enable Multi-Factor Authentication"),
    ANDROID_MOMA_CHECKBOX_IN_PARTNER_TCF_Q1_2025(
        1740593870,
        "Show financing checkbox in Android Partner Tour Checkout",
        variantsList = listOf("CONTROL", "VARIANT")
    ),
    ANDROID_MULTIPLE_API_CALL_XDP(
        1572947439,
        "Call customerConversionInfo/onMarket API with cache"
    ),
    /**
     * Its id, 1961856328, differs by only 4 from ANDROID_REMOVE_GOOGLE_ONE_TAP's 1961856324. The
     * two are separate switches, so each id has to be copied exactly.
     */
    ANDROID_CREDENTIAL_API_MANAGER(1961856328, "Add credential manager api sign in ",
        variantsList = listOf("Control", "Variant")),
    /**
     * This is one of the two constants that set trackingName, giving a label distinct from both
     * the constant name and the friendly name. Every other constant leaves trackingName null.
     */
    ANDROID_REMOVE_AGENT_AVAILABILITY_ON_TCF_TIME_SELECT_Q2_2025(
        226635987,
        "Remove Bin endpoint call on BTC Load",
        variantsList = listOf("Control", "Variant"),
        trackingName = "REMOVE_AGENT_AVAILABILITY_ON_TCF"
    ),
    ANDROID_RENTALS_STICKY_FOOTER_MEDIA_GALLERY_Q22025(
        754728791, "Add sticky footer in the rentals media gallery"
    ),
    ANDROID_COLD_START_IMPROVEMENTS_Q2_25(193258751, "Android cold start improvements Q2 2025"),
    /**
     * Kotlin accepts the trailing comma after the last argument, here and in later entries, and it
     * changes nothing.
     */
    ANDROID_XDP_IA_COMMUTE(
        859388836,
        "Redesign and reorder commute section on containerized version of the Android LDP",
        variantsList = listOf("Control", "VARIANT_1", "VARIANT_2"),
    ),
    ANDROID_XDP_RECOMMENDED_HOMES(
        782676736, "Add recommended and nearby similar homes on xDP",
        variantsList = listOf("Control", "Variant",),
    ),
    ANDROID_FEE_AGREEMENT_COPY_UPDATE_Q2_2025(
        899245572, "Fee Agreement Language",
        variantsList = listOf("Control", "Variant",),
    ),
    ANDROID_RENTALS_MAP_HOME_CARD_CTA_Q22025(
        1947397728,
        "Rentals Map Home Card CTA",
        variantsList = listOf("Control", "Variant"),
    ),
    ANDROID_RDP_SIMILAR_HOMES_FOR_SALE_Q2_25(
        900134461, "Similar homes for sale section on RDPs",
        variantsList = listOf("Control", "Variant"),
    ),
    ANDROID_RENTALS_STICKY_FOOTER_SEND_MESSAGE_Q22025(
        2000715378, "Bouncer for Rentals Send Message on Primary CTA",
    ),
    RENTAL_PAID_ATTRIBUTION_ANDROID(
        1026938173,
        "Bouncer for the rentals campaignId paid attribution"
    ),
    /**
     * No rate value lives on this constant or the two that follow. Besides the id and label, each
     * keeps only the defaults: an empty list, false flags and a null trackingName.
     */
    ANDROID_DATADOG_TRACE_SAMPLING(
        1925281714,
        "Sampling Rate for Initializing Datadog Traces on Android"
    ),
    ANDROID_DATADOG_LOG_SAMPLING(
        142278823,
        "Sampling Rate for Datadog Log Collection on Android"
    ),
    ANDROID_DATADOG_RUM_SAMPLING(
        1646730661,
        "Sampling Rate for Datadog RUM on Android"
    ),
    ANDROID_DISPLAY_FEES_MAY_APPLY_RENTALS_TOTAL_COST_STATES(
        388258105,
        "Show fees may apply in total cost states"
    ),
    ANDROID_ZILLOW_RENTAL_FEE_CALCULATOR(
        2106573692,
        "Enable rental fee calculator on Android"
    ),
    ANDROID_TEST_REMOVE_RENTAL_PLACEMENT_OMDP(
        423884068,
        "List your home for rent on Redfin for free",
        variantsList = listOf("Control", "Variant"),
    ),
    ANDROID_REMOVE_FB_REGISTRATION(
        1875476561,
        "Remove sign in with Facebook button",
        variantsList = listOf("Control", "Variant"),
    ),
    /**
     * This list has four labels, Control and VARIANT_1 to VARIANT_3, with different casing for the
     * first label than for the rest.
     */
    ANDROID_MY_HOME_UPDATES_Q3_25(
        981792536,
        "My Home tab empty state updates",
        variantsList = listOf("Control", "VARIANT_1", "VARIANT_2", "VARIANT_3")
    ),
    ANDROID_SDP_HEADLINE_CHANGE_Q3_25(
        5336870,
        "OMDP sell value prop header",
        variantsList = listOf("CONTROL", "VARIANT_1", "VARIANT_2")
    ),
    ANDROID_ADD_MORTGAGE_INGRESS_BLOCKED_PAGE_TCF(
        675542802,
        "Experiment to add a rocket mortgage entrypoint on the do not service page in the tour checkout flow",
        variantsList = listOf("Control", "Variant")
    ),
    ANDROID_UPDATED_ADDRESS_BANNER_Q3_2025(
        863310029,
        "Android updated address banner"
    ),
    ANDROID_REVIEW_PROMPT(
        719379156,
        "Android review prompt"
    ),
    ANDROID_SEARCH_RESULTS_POLYGON_CHANGE(
        1249548455,
        "Use Search Polygon for homes visible on map",
        variantsList = listOf("Control", "Variant"),
    ),
    ANDROID_REMOVE_GOOGLE_ONE_TAP(
        1961856324,
        "Test removing Google one tap on Android app for all login entry points",
        variantsList = listOf("Control", "Variant"),
    ),
    ANDROID_ZILLOW_HOMECARD_IMPRESSIONS(
        426270628,
        "De-duplicate homecard impressions per screen"
    ),
    NATIVE_ROCKET_FLOW_ANDROID_Q4_25(
        343744937,
        "Native RMA experience for purchase flow",
        variantsList = listOf("Control", "Variant"),
    ),
    NATIVE_ROCKET_FLOW_SIERRA_CHAT_ANDROID_Q4_25(
        738005623,
        "Connect user to Sierra chat at end of RMA flow",
        variantsList = listOf("Control", "Variant"),
    ),
    ANDROID_TEST_OMDP_ESTIMATE_SECTION_REDESIGN(
        508862842,
        "Android Estimate section redesign",
        variantsList = listOf("Control", "Variant"),
    ),
    ANDROID_NATIVE_REFI_FLOW_Q4_25(
        1570322663, "Show Refinance flow on Android",
        variantsList = listOf("Control", "Variant"),
    ),
    ANDROID_TALKBACK_LIST_AS_DEFAULT(1633969402, "Android talkBack list as default"),
    ANDROID_LDP_REMOVE_PURCHASE_CTA_ON_VACANT_LAND(
        1637587133,
        "Remove purchase entrypoints on vacant land listings"
    ),
    ANDROID_UPDATE_NATIVE_FLOW_FROM_MAPI_TO_SUBMISSION_ENGINE_Q4_25(
        736354184,
        "Support values for Submission Engine endpoints"
    ),
    ANDROID_ADD_HAVE_WE_MET_TO_BUILDER_TOUR_CHECKOUT_Q4_25(
        473337937,
        "Add Have We Met flow to Builder Tour Checkout"
    ),
    ANDROID_LDP_DUAL_FOOTER_STYLING_Q4_25(
        463783801,
        "Circular Buttons for seller consultation flow on active DPs.",
        variantsList = listOf("Control", "Variant")
    ),
    ANDROID_RDP_REDESIGN(
        46848792,
        "Bouncer for the android RDP redesign"
    ),
    ANDROID_PUSH_ITERABLE_NEW_PATH_Q1_2026(
        2069059268,
        "Update to receive rental/brokerage push notifications from Iterable"
    ),
    ANDROID_ONBOARDING_SS_CONFIRMATION_HALF_SHEET(
        1246284720,
        "half sheet confirmation in onboarding",
        variantsList = listOf("Control", "Variant")
    ),
    ANDROID_LDP_FOOTER_REMOVE_MORTGAGE_CTA_Q1_26(
        1532104593,
        "Don't show the Get Prequalified CTA in the footer on active LDPs",
        variantsList = listOf("Control", "Variant")
    ),
    ANDROID_LDP_HOME_INSURANCE_TEST_Q4_25(
        512973501, "LDP mortgage calculator info comming from insurify",
        variantsList = listOf("Control", "Variant")
        ),
    ANDROID_DISABLE_RETRY(
        895214674,
        "Disable automatic retries"
    ),
    ANDROID_DISABLE_ERROR(
        125159952,
        "Disables Android UI errors and refresh components for critical networks"
    ),
    ANDROID_LISTING_FEE_UPDATE_Q1_2026(
        796442354,
        "Update text for 1.5% listing fees"
    ),
    ANDROID_TEST_OMDP_INLINE_MARKET_INSIGHTS(
        211928325,
        "Android OMDP Inline Market",
        variantsList = listOf("Control", "Variant"),
    ),
    ANDROID_NATIVE_MORTGAGE_CHAT_MILESTONE_Q1_2026(
        1981944990,
        "Show milestone screen before Sierra chat in native mortgage flow",
        variantsList = listOf("Control", "Variant"),
    ),
    ANDROID_TEST_LDP_PERMIT_HISTORY(
        639596305,
        "Show permit history on LDP",
        variantsList = listOf("Control", "Variant"),
    ),
    ANDROID_TEST_OMDP_PERMIT_HISTORY(
        932560520,
        "Show permit history on OMDP",
        variantsList = listOf("Control", "Variant"),
    ),
    ANDROID_REFI_CTA_ADDRESS_BANNER_Q1_26(
        1674970522,
        "Android Refi CTA Address Banner Q1 2026",
        variantsList = listOf("Control", "Variant_1", "Variant_2"),
    ),
    ANDROID_ENABLE_CENTAURI_WIDGETS(
        1692827610,
        "Display Centauri widgets on the DP",
    ),
    ANDROID_TEST_LDP_SHOW_LIFESTYLE(
        13297122,
        "Android LDP show life style",
        variantsList = listOf("Control", "Variant"),
    ),
    ANDROID_ENABLE_WEBVIEW_TEMPORARY_FIX(
        743057037,
        "Retry WebView inflation on Samsung Android 16 crash"
    ),
    ANDROID_NATIVE_REFI_FLOW_SIERRA_CHAT_Q1_26(
        1855569910,
        "Integrate Sierra Chat to Redfin Native Refinance Flow + Milestone Screen",
        variantsList = listOf("Control", "VARIANT"),
    ),
    ANDROID_REMOVE_RATE_DROP_FROM_LDP_BANNER_Q2_26(
        641780721,
        "Remove Rate Drop From LDP Banner on Android"
    ),
    RENTALS_ANDROID_DEALS_CALL_STICKY_AND_SEARCH_CARDS_Q2(
        1819909417,
        "Display rental deals on sticky footer and search cards",
    ),
    ANDROID_SHOW_SHADOWMAP_ON_DP_Q1_26(
        319849334,
        "Android Shadowmap",
        variantsList = listOf("Control", "Variant")),
    ANDROID_SEARCH_ASSISTANT_MVP(76449941, "Conversational search assistant AI on Android"),
    /**
     * This is the single-line form with a named variantsList. It is equivalent to the wrapped
     * layout its neighbours use.
     */
    ANDROID_SUB_NOTIFICATION_GROUPINGS(29938011, "Android sub-notification groupings", variantsList = listOf("CONTROL", "VARIANT")),
    ANDROID_FAVORITES_PAGE_REVAMP(
        1609357124,
        "Favorites Revamp",
        variantsList = listOf("Control", "Variant")
    ),
    ANDROID_MODERN_SAVED_SEARCH_SCREEN(
        1507929984,
        "Use Compose-based saved search edit screen",
        variantsList = listOf("Control", "Variant")
    ),
    ANDROID_SHADOWMAP_DIRECT_URL_Q2_26(
        522389075,
        "Shadowmap Direct URL on Android",
        variantsList = listOf("Control", "Variant")
    ),
    ANDROID_NATIVE_DUPLICATE_LEADS_Q2_2026(
        696859628,
        "Prevent duplicate native mortgage lead submission on Android",
        variantsList = listOf("Control", "Variant")
    ),
    ANDROID_EARLY_ACCESS(642472454, "Early Access listings"),
    ANDROID_MORTGAGE_CTA_BLOCKED_UNSERVICED_PARTNER_LDP(1000000001, "Get pre-approved CTA on LDP for blocked users, unserviced homes and partner agents (id not known here)", variantsList = listOf("Control", "Variant")),
    ANDROID_MORTGAGE_FOOTER_COPY_CHANCE_Q2_26(
        178356701,
        "Change 'Get prequalified' to 'Estimate my rate' in mortgage footer CTA on LDP",
        variantsList = listOf("Control", "Variant")
    ),
    ANDROID_RENTALS_INLINE_BASELINE_Q1(
        232845297, "Update the Rentals Inline Send a Message Form",
    ),
    MORTGAGE_REDFIN_ASSIGNED_BLOCKED_ANDROID_Q1_2026(
        394168869,
        "Show new assigned agent experience on Android",
        variantsList = listOf("Control", "Variant")
    ),
    /**
     * This is one of the two constants that set isDynamicBouncer to true; the other is
     * ANDROID_POST_REG_PUSH_PROMPT near the end. Every other constant keeps the false default.
     */
    ANDROID_DYNAMIC_BOUNCER_TEST(
        2144616451,
        "For validating that dynamic bouncers are working correctly in Android",
        variantsList = listOf("Control", "Variant"),
        isDynamicBouncer = true
    ),
    /**
     * This is the second constant with a trackingName. "RESCHEDULE_TCF" is shorter than the
     * constant name, so code keyed on trackingName will not find the enum name there.
     */
    ANDROID_RESCHEDULE_TCF_Q2_2026(
        396251477,
        "Migrate Reschedule Tour to new TCF architecture",
        variantsList = listOf("Control", "Variant"),
        trackingName = "RESCHEDULE_TCF"
    ),
    SWITCH_EARLY_ACCESS_SEARCH_URGENCY_BANNER_ANDROID(
        407803495,
        "Early Access Search Urgency Banner on Android"
    ),
    ANDROID_ACTIVITY_DATA_ON_LDP(
        1189444710,
        "Activity Data on Android LDP",
        variantsList = listOf("Control", "Variant_1", "Variant_2")
    ),
    ANDROID_LDP_SUNSCORE_V1_Q2_26(
        329728542,
        "Android LDP Sunscore V1",
        variantsList = listOf("Control", "Variant")
    ),
    TEST_ANDROID_KEYFACTS_MARKETING_REMARKS_ON_SEARCH(
        1596497967,
        "Marketing remarks on search homecards",
        variantsList = listOf("Control", "Variant")
    ),
    TEST_ANDROID_KEYFACTS_MARKETING_REMARKS_ON_FAVORITES(
        1374025987,
        "Marketing remarks on favorites homecards",
        variantsList = listOf("Control", "Variant")
    ),
    ANDROID_ADD_HOUSING_TYPE_FILTER_SASHES(1024875776, "Housing-type filters & badges"),
    /**
     * ANDROID_SCF_EVENT_TRACKING_PARTNER, the last constant, is a separate switch with its own id,
     * so reading this one says nothing about the partner one.
     */
    ANDROID_SCF_EVENT_TRACKING(
        528505863,
        "Enable SCF event tracking network calls"
    ),


    // Carried over from the older twin of this enum, where these flags are declared with their ids.
    AA_EXPERIMENT_BH_ANDROID_1(1892766658, "A/A Experiment (BH Android) #1"),
    ANDROID_AAQ_FORM(
        1972359643,
        "Android Fast Forms Ask A Question flow",
        variantsList = listOf("Control", "Variant"),
    ),
    /**
     * The bare true is the third positional argument, so it sets slowAppLaunchToRefresh, not
     * isDynamicBouncer. No other constant passes that argument, so it is false everywhere else.
     */
    ANDROID_AA_EXPERIMENT_BH(479587148, "Gates the Android AA bouncy house experiment flags for baseline", true),
    ANDROID_BANKRATE_IN_MORTGAGE_CALCULATOR(6457139, "Show Bankrate ads in Mortgage Calculator"),
    ANDROID_BRANCH_SDK(8537661, "Enable/disable Branch.io session initialization"),
    ANDROID_COLD_START_STATSD_TRACKING(2502042, "Enable Android cold start tracking"),
    ANDROID_DIRECT_ACCESS_NEARBY(6541633, "Android Direct Access Nearby"),
    ANDROID_DIRECT_ACCESS_COVID19_SAFETY_NOTICE(3037777, "Android Direct Access COVID-19 safety notice"),
    ANDROID_DIRECT_ACCESS_TAP_TO_UNLOCK(3038908, "Tap to unlock functionality for Direct Access homes"),
    ANDROID_ESTIMATE_UX_REVAMP_APPS_2024(784295592, "LDP Redfin Estimate Section Redesign", variantsList = listOf("Control", "Variant")),
    ANDROID_FEED_PAGINATION(
        5134262,
        "Feed pagination for Android",
        variantsList = listOf("Control", "WITH_PAGINATION"),
    ),
    ANDROID_LDP_DIRECT_OFFER(1716833, "Android LDP Direct Offer"),
    ANDROID_LDP_DIRECT_OFFER_OPEN_IN_BROWSER(1716834, "Android LDP Direct Offer Open-in-Browser"),
    ANDROID_NEW_CONSTRUCTION_MVP(1739889927, "Features related to Zillow-based New Construction LDPs"),
    ANDROID_PARTNER_ADD_SCF_ON_OMDP(611650736, "Add SCF for partner listings on OMDP", variantsList = listOf("Control", "Variant")),
    /**
     * This line sets both a three-label list and isDynamicBouncer. The named arguments skip
     * slowAppLaunchToRefresh, which stays false.
     */
    ANDROID_POST_REG_PUSH_PROMPT(2142703834, "Post registration push notification prompt", variantsList = listOf("CONTROL", "POST_LOGIN_TURN_ON", "POST_LOGIN_CONTINUE"), isDynamicBouncer = true),
    ANDROID_PUSH_LDP_PHOTO_PROMPT(1238877534, "LDP photo browser push notification prompt", variantsList = listOf("CONTROL", "DISCOVER_MORE", "DONT_MISS_OUT")),
    ANDROID_RENTALS_BLUEPRINT_CONTACT_FLOWS(1406806809, "Blueprintify Rental CTA flows on Android", variantsList = listOf("Control", "Variant")),
    ANDROID_RENTAL_RECS_PUSH_SETTINGS(425450523, "Rental Recommendations Push Settings"),
    ANDROID_REORDER_APPS_TCF(833181536, "Reorganize TC flow with agent question on contact info screen", variantsList = listOf("CONTROL", "VARIANT_2")),
    /**
     * The companion field ANDROID_SEARCH_REWRITE_2025 refers to this same constant, so both names
     * yield id 2132319821 and the same label.
     */
    ANDROID_SEARCH_REWRITE_2024(2132319821, "Search code rewrite 2024"),
    /**
     * This list has a single label, Control, so variantsList.size is 1. That differs both from the
     * empty default of plain switches and from every other experiment here, each of which lists at
     * least two labels.
     */
    ANDROID_SELLER_INGRESS_CONTACT_FLOW(591707811, "Update seller flow and sell contact ingress", variantsList = listOf("Control")),
    ANDROID_SIGN_IN_OPTION_CONTACT_INFO_TOUR_CHECKOUT(
        513426233,
        "Shows a sign in option during tour checkout on the contact form",
        variantsList = listOf("Control", "Variant"),
    ),
    ANDROID_TOUR_INSIGHTS_LIFETIME_DEALS_AND_LIKE(1962252465, "Show lifetime deals and like button on Tour Insights cards"),
    ANDROID_USE_GOOGLE_MAPS_LEGACY_RENDERER(288888860, "Opt-out of Google Maps Renderer automatic updates by using Legacy render"),
    ANDROID_VERTICAL_TIME_TILES(
        493267629,
        "Android Vertical Time Tiles in Tour Checkout",
        variantsList = listOf("CONTROL", "Variant"),
    ),
    ANDROID_XDP_INTERNET(57342222, "Internet Data on xDP"),
    /**
     * This id, 1000000102, is declared before 1000000101 on the next line. Ordinal, compareTo and
     * values() follow declaration order, not id, so sort by id explicitly wherever id order
     * matters.
     */
    ANDROID_SKIP_OPTION_ON_FIRST_APP_OPEN(1000000102, "Skip option on the first app open onboarding screen (id not known here)", variantsList = listOf("Control", "Variant_1", "Variant_2", "Variant_3")),
    ANDROID_XDP_REMODEL_ADDRESS_BANNER(1000000101, "Remodeled address banner on xDP (id not known here)", variantsList = listOf("Control", "Variant")),
    ANDROID_BTCF_HAS_AGENT_QUESTION_UPDATE(1000000103, "Updated agent question in brokerage tour checkout (id not known here)", variantsList = listOf("Control", "Variant")),
    ASK_REDFIN_ANDROID(1000000104, "Ask Redfin chat on Android (id not known here)"),
    ANDROID_PROJECT_PHOENIX(1000000105, "Project Phoenix onboarding and dates on Android (id not known here)"),
    ANDROID_XDP_REMODEL_KEY_FACTS(1000000106, "Remodeled key facts on xDP (id not known here)", variantsList = listOf("Control", "Variant")),
    ANDROID_RATE_DROP_OMDP_Q3_25(1000000107, "Rates have dropped section on OMDP (id not known here)", variantsList = listOf("Control", "Variant")),
    ANDROID_TOUR_CHECKOUT_WITHOUT_LDP(1000000108, "Key listings tour checkout reads touring qualifications from its own data, not the listing page (id not known here)"),
    ANDROID_ACTION_BAR_UPDATE(1000000109, "Redesigned action bar on the listing details page (id not known here)", variantsList = listOf("Control", "Variant_1", "Variant_2")),
    ANDROID_CHANGE_COPY_CLAIM_HOME_CTA_LDP(1000000110, "Changed copy of the claim home call to action on the listing details page (id not known here)", variantsList = listOf("Control", "Variant")),
    /**
     * Id 1000000401 sits between 1000000110 and 1000000111, another place where declaration order
     * and id order differ.
     */
    MOBILE_ANDROID_NEW_HOME_CARD(1000000401, "Home cards in the oldest result lists (SectionedResultListAdapter) (id not known here)"),
    ANDROID_VIRTUAL_TOUR_MAP_PINS(1000000111, "Virtual tour decoration on map pins (id not known here)"),
    SEARCH_FORM_AUTOCOMPLETE(1000000121, "Location suggestions in the oldest search form (view/SearchFormFragment) (id not known here)"),
    ANDROID_HOME_TOURS(1000000201, "Home tours on the oldest main screen (id not known here)"),
    ANDROID_REC_FOR_YOU(1000000202, "Recommendations button on the oldest main screen (id not known here)"),
    ANDROID_RENTALS_TECH_DEBT_REFACTOR(1000000601, "Home search flow uses the rewritten search screen (id not known here)"),
    ANDROID_SMART_LOCK_AUTOMATIC_LOGIN(7191272, "Automatically log users in with smart locks"),
    BATCH_2_NEW_FILTERS(1000000602, "Second batch of new search filters (id not known here)"),
    ANDROID_NEAREST_NEIGHBOR_SEARCH(1000000603, "Nearest-homes search when a search finds no homes (id not known here)"),
    ANDROID_LOGIN_RETROFIT(1000000604, "Sign in through the Retrofit login service (id not known here)"),
    WELCOME_BACK_SURVEY_ANDROID(1000000605, "Welcome-back survey after a tour (id not known here)"),
    ANDROID_XDP_COMPOSE_FIRST(1000000312, "Compose-first listing details page (id not known here)"),
    ANDROID_XDP_CONTAINERIZATION(1000000313, "Containerized listing details page (id not known here)", variantsList = listOf("Control", "Variant")),
    ANDROID_EMAIL_TO_IN_APP_EXPERIENCE(1000000501, "Recommended homes of a recommendations email on its listing page (id not known here)", variantsList = listOf("Control", "Variant")),
    BIN_ONE_TIME_SELECT(
        1372332643,
        "Pagination experiment for Tour Checkout's Date selection",
        variantsList = listOf("Control", "Variant"),
    ),
    DIRECT_ACCESS_POST_TOUR_SURVEY_V2(527723568, "Android Direct Access Post Tour Survey V2"),
    MOBILE_MULTISTEP_TOUR_CHECKOUT_V2(55117132, "Enables v2 path for Tour Checkout flow"),
    MORTGAGE_ABOVE_FOLD_LDP_ANDROID_ENTRYPOINT(
        637442643,
        "Showing custom quote option above the fold",
        variantsList = listOf("Control", "Variant"),
    ),
    MORTGAGE_ABOVE_FOLD_RSDP_ANDROID_ENTRYPOINT(2053159129, "Add a new Lenders connect entrypoint as a card on the RSDP listings.", variantsList = listOf("Control", "Variant")),
    PRE_TOUR_CALL_EXPERIMENT_ANDROID_80(713426478, "Test pre-tour calls for 80% of 1st tour requests on Android"),
    REDFIN_DIRECT_OFFER_DEMAND_V2(9404054, "[Shared Bouncer] Enables the updated copy and design of Redfin Direct widgets and pages"),
    STATSD_BATCHING_ON_ANDROID(4739824, "StatsD Batching on Android"),
    STATSD_ON_ANDROID(8535328, "StatsD Tracking on Android"),
    TCF_PHONE_NUMBER_DISCLAIMER_ANDROID_Q1_24(1459416607, "Update flow contact info screens disclaimers for brokerage tour checkout", variantsList = listOf("CONTROL", "Variant")),
    TC_FORMIFY_BROKERAGE_ONBOARDING_ANDROID(9066768, "Shows fast form for questionnaire during tour checkout"),
    ZILLOW_MORTGAGE_API_CREDIT_FILTERING_SUPPORT(9032185, "Bouncer for mortgage API supporting filtering lender rates by credit score"),
    ZILLOW_MORTGAGE_API_INTEGRATION(7007512, "Bouncer for Zillow mortgage API replacing BankRate"),
    /**
     * The semicolon after this last constant is needed because the enum body goes on to declare
     * members. A new constant belongs before it, with a comma after the entry that precedes it.
     */
    ANDROID_SCF_EVENT_TRACKING_PARTNER(
        698757086,
        "Enable SCF event tracking for Partner flows (backend support pending)"
    );

    ///////////////////////////////////////////////////////////////////////////
    // End of Declared enums
    ///////////////////////////////////////////////////////////////////////////

    // The interface name is the human-readable friendly name, not the enum constant name
    override fun getName(): String = friendlyName

    companion object {
        // Current code names the search rewrite flag by its 2025 name.
        @JvmField val ANDROID_SEARCH_REWRITE_2025 = ANDROID_SEARCH_REWRITE_2024
    }
}
