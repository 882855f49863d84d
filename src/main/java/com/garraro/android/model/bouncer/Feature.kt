/*
 * Defines the fixed set of server-side feature flags and experiments the app knows about. Each is
 * an enum constant that carries a numeric id, a readable description and optional settings. The id
 * satisfies IntegerIdentifiable, and getName() returns the description for
 * FriendlyNameIdentifiable, so generic code can handle a flag through either interface. Entries
 * that run as multi-arm experiments list their arm names in variantsList, while the rest keep the
 * empty default. The three settings are var properties on enum singletons, so an assignment at
 * runtime changes the value seen by every holder of that constant for the rest of the process.
 */
package com.garraro.android.model.bouncer

import com.garraro.android.domain.model.FriendlyNameIdentifiable
import com.garraro.android.domain.model.IntegerIdentifiable
import java.io.Serializable

/**
 * Bouncer feature flags.
 *
 *     -> ID: Bouncer ID of the flag
 *     -> Friendly Name: Description of the feature/experiment
 *     -> isNeededForAppLaunch: Marks the flag as needed on app launch
 *     -> isDynamicBouncer: Set to true if it is also a Dynamic Bouncer
 *     -> Variants List: Used for defining Bouncer experiments with multiple variants
 */
enum class Feature(
    override val id: Int,
    private val friendlyName: String,
    @set:Deprecated("")
    var isNeededForAppLaunch: Boolean = false,
    var variantsList: List<String> = emptyList(),
    var isDynamicBouncer: Boolean = false,
) : IntegerIdentifiable, FriendlyNameIdentifiable, Serializable {

    /**
     * Special placeholder value for implementing Feature testing locally
     */
    TEST_FEATURE(Int.MIN_VALUE, "Feature for Local Debugging (Not on Server)"),

    /**
     * ID reserved for unit tests
     */
    TEST_FEATURE_0(0, "Feature for unit tests #0"),

    /**
     * Entries from here on give only an id and a description. For them, isNeededForAppLaunch and
     * isDynamicBouncer start false and variantsList is empty unless named arguments override
     * these. The two test entries above use Int.MIN_VALUE and 0. The other entries use positive
     * ids, apart from DO_NOT_USE at -1. The id is what names the flag, not the ordinal, which
     * shifts whenever an entry is inserted above it.
     */
    BOUNCER_EXPERIMENT_TEST_EXPERIMENT(8761216, "Test Experiment"),
    RIFT_ON_ANDROID(5802514, "Rift Tracking on Android"),
    RIFT_ANDROID_TO_SQS(1790756, "Enable Rift in Android SQS Integration"),
    RIFT_ANDROID_HIGHER_BATCH_FREQ(7621722, "Switch to higher rift batch frequency for Android SDK"),
    /**
     * Under Java serialization an enum constant is written by its name alone. A deserialized
     * Feature therefore resolves to the same singleton, and runtime changes to its var properties
     * are not carried in the stream.
     */
    STATSD_BATCHING_ON_ANDROID(4739824, "StatsD Batching on Android"),
    STATSD_ON_ANDROID(8535328, "StatsD Tracking on Android"),
    ANDROID_BRANCH_SDK(8537661, "Enable/disable Branch.io session initialization"),
    ANDROID_FULL_SCREEN_STREET_VIEW(1770504, "Android Full Sreeen Street View"),
    ANDROID_COMING_SOON_LISTINGS(9944181, "Coming Soon Listings"),
    ANDROID_APPSFLYER_EVENTS(1716994, "Enable AppsFlyer event tracking"),
    RESCHEDULE_TOURS(3982079, "Customer Rescheduled Tours"),
    CUSTOMER_CANCEL_SCHEDULED_TOURS(2500479, "Customer Cancel Scheduled Tours"),
    ANDROID_ENABLE_COMSCORE(7740428, "Enable comScore tag on Android"),
    ANDROID_COLD_START_STATSD_TRACKING(2502042, "Enable Android cold start tracking"),
    ANDROID_ADD_TOUR_DEEP_LINK(2109981, "Android: Add To Tour Deep Linking"),
    ANDROID_REMARKS_FILTER(5042219, "Android remarks filter"),
    ANDROID_TOUR_CHECKOUT_SCF(6773401, "Android Tour Checkout Confirmation Stage SCF"),
    ANDROID_SMART_LOCK_AUTOMATIC_LOGIN(7191272, "Automatically log users in with smart locks"),
    ANDROID_SMART_LOCK_LOGIN_HINTS(8337057, "Show users login smart lock login hints"),
    ANDROID_BANKRATE_IN_MORTGAGE_CALCULATOR(6457139, "Show Bankrate ads in Mortgage Calculator"),
    ANDROID_ALLOW_SKIPPING_RIFT_BATCHING(9389938, "Allow specific events to skip the rift batch queue"),
    /**
     * Ids have no fixed digit count. This one has eight digits while its neighbours have seven,
     * and later entries reach ten digits, still within the Int range that the id parameter
     * requires.
     */
    ANDROID_LDP_COMMUTE_RUSH_HOUR_OPTION(52935816, "Rush hour option on commute time widget on LDP"),
    RED_PANDA_CUSTOMER_SITE_ACCESS_CONTROL(67569202, "When enabled, features that should appear when Red Panda is released will be visible and/or enabled"),
    ANDROID_OWNER_PHOTO_UPLOAD(501071549, "Allow Owner Uploaded Photos on Android"),
    ANDROID_NATIVE_DEAL_ROOM_IN_MY_REDFIN(2224925, "Enable native Deal Room in My Redfin"),
    ANDROID_DIRECT_ACCESS_ID_VERIFY_FLOW_UPDATES(5391807, "Updated copy and usability in Direct Access ID verify flow"),
    ANDROID_DIRECT_ACCESS_NEARBY(6541633, "Android Direct Access Nearby"),
    ANDROID_DIRECT_ACCESS_TAP_TO_UNLOCK(3038908, "Tap to unlock functionality for Direct Access homes"),
    ANDROID_DIRECT_ACCESS_COVID19_SAFETY_NOTICE(3037777, "Android Direct Access COVID-19 safety notice"),
    ANDROID_LDP_DIRECT_OFFER(1716833, "Android LDP Direct Offer"),
    /**
     * Its id is one above the entry before it, but the two are separate constants with their own
     * settings. Nothing in the declaration links them.
     */
    ANDROID_LDP_DIRECT_OFFER_OPEN_IN_BROWSER(1716834, "Android LDP Direct Offer Open-in-Browser"),
    ZILLOW_MORTGAGE_API_INTEGRATION(7007512, "Bouncer for Zillow mortgage API replacing BankRate"),
    ZILLOW_MORTGAGE_API_CREDIT_FILTERING_SUPPORT(9032185, "Bouncer for mortgage API supporting filtering lender rates by credit score"),
    ANDROID_LDP_POPULARITY_MESSAGING(4254461, "Android LDP Popularity Messaging"),
    ANDROID_DEAL_ROOM_DEEP_LINKING(3632817, "Android Deal Room Deep Linking"),
    BDX_LEAD_POSTING(9967455, "[Shared Bouncer] Route BDX listings contact form submission to BDX"),
    ANDROID_BDX_LEAD_POSTING(4869955, "Gates display and functionality of the bdx routing integration on Android"),
    /**
     * The constant name mixes case, unlike its neighbours. getName() is overridden to return the
     * description, while the enum's built-in name property still returns this exact identifier
     * spelling.
     */
    ANDROID_OMDP_RedfinNow(369711681, "ANDROID OMDP RedfinNow"),
    ANDROID_VIRTUAL_OPEN_HOUSE_WIDGET(6127748, "Video Open Houses on LDP"),
    SKIP_IDOLOGY(8812085, "Skip IDology verification in tour checkout"),
    ANDROID_COP_IN_SEARCH_LIST(636501, "Show COP widgets in Home Search List View"),
    REDFIN_DIRECT_OFFER_DEMAND_V2(9404054, "[Shared Bouncer] Enables the updated copy and design of Redfin Direct widgets and pages"),
    /**
     * The description marks this flag as permanent, but the declaration matches every short-lived
     * flag. Only the text sets it apart.
     */
    QUALAROO_ON_APPS_MASTER_SWITCH(3464465, "PERMANENT - Master switch controlling Qualaroo surveys"),
    EMAIL_ROUTER_AND_REMOVE_NAME_ANDROID(1433280212, "Unified login and registration flow and Remove name experiment - Android"),
    ANDROID_TOUR_CHECKOUT_PEAD_ATTENDEES(560587267, "Show tour checkout stage to add tour attendees on Android"),
    ANDROID_SAVE_SEARCH_FLYOUT(1815478023, "Displays a Saved Search Flyout on the Search Results screen (Map/List)"),
    ANDROID_BROKERAGE_ONBOARDING(367608117, "Turn on the brokerage onboarding flow for users who meet the criteria"),
    ANDROID_GOOGLE_ONE_TAP(1758318875, "Shows One Tap Sign In BottomSheet on Android when the user takes an action that requires authentication."),
    DIRECT_ACCESS_POST_TOUR_SURVEY_V2(527723568, "Android Direct Access Post Tour Survey V2"),
    PRE_TOUR_CALL_EXPERIMENT_ANDROID_80(713426478, "Test pre-tour calls for 80% of 1st tour requests on Android"),
    ANDROID_COP_DRAWER_IN_LDP(67634054, "Show COP widgets in a Bottom Sheet Drawer View in the LDP on Android"),
    /**
     * This is the first entry with experiment arms. variantsList is passed by name because
     * isNeededForAppLaunch sits between the description and it in the constructor. Naming the
     * argument skips that parameter and leaves it false. The list keeps the order written, with
     * the control arm first.
     */
    ANDROID_REMEMBER_LAST_TAB(
        7750568,
        "Android Remember last tab",
        variantsList = listOf("Control", "Variant"),
    ),
    /**
     * This is back to the two-argument form, so this entry has no arms and both booleans stay
     * false.
     */
    THIRD_PARTY_NUDGE_IN_SIGN_IN_FLOW_ANDROID(624744214, "Third Party Nudge in Sign-In Flow on Android"),
    SIGN_IN_LINKS_ANDROID(566100024, "Enable Sign In Links on Android"),
    FORGOT_PW_LINK_ANDROID(1512111093, "Enable Forgot Password Links on Android"),
    SCHEDULE_CONSULT_AGENT_PROFILE_ANDROID(1936597306, "Schedule selling consult on Android agent profiles"),
    ANDROID_SERVER_DRIVEN_FEED(2032398958, "Server Driven Feed on Android"),
    RECOMMENDED_SORT_ORDER_7_DAYS_APPS(2038982505, "Recommended sort order new listing duration for Android and iOS"),
    ANDROID_DAILY_TOURS_DIGEST_SETTING(1052482575, "Enables showing toggle for daily tours digest"),
    ANDROID_SELLER_DASHBOARD(843924101, "Enables showing Seller Dashboard"),
    ANDROID_SELLER_DASHBOARD_ON_MARKET_NATIVE(853924201, "Enables showing the native experience of Seller Dashboard for homes on market"),
    HOME_FACING_FILTER(1233617119, "Home Facing Filter for Android and iOS"),
    MOBILE_SEND_GENERAL_INQUIRES(400362356, "Whether to send general inquiries from the app (on) or rely on the backend (off) for the Direct Access post-tour survey"),
    /**
     * This is the only entry that passes a third positional argument, which sets
     * isNeededForAppLaunch to true. Every other entry leaves it false. The setter for that
     * property is deprecated with an empty message, so assigning it later raises a deprecation
     * warning, while setting it here at declaration does not.
     */
    ANDROID_AA_EXPERIMENT_BH(479587148, "Gates the Android AA bouncy house experiment flags for baseline", true),
    ANDROID_TOUR_CONFIRMATION_V2(1223494822, "Enables Tour Confirmation using Compose and Navigation"),
    /**
     * Arm names are free-form strings. Here the second arm is named for the behaviour it turns on
     * rather than a generic variant label.
     */
    ANDROID_FEED_PAGINATION(
        5134262,
        "Feed pagination for Android",
        variantsList = listOf("Control", "WITH_PAGINATION"),
    ),
    ANDROID_SEND_BOUNDS_TO_FLOOD_API(184974789, "Send bounds parameter to Flood API"),
    /**
     * This list spells the control arm "CONTROL", while other entries use "Control". The strings
     * are stored exactly as written, and Kotlin string equality is case-sensitive, so the two
     * spellings are different values.
     */
    TOUR_NOTIFICATIONS_SMS(
        868390288,
        "Experiment bouncer for adding customer-facing Tour Status SMS notifications",
        variantsList = listOf("CONTROL", "Variant"),
    ),
    AA_EXPERIMENT_BH_ANDROID_1(1892766658, "A/A Experiment (BH Android) #1"),
    /**
     * Same named-argument pattern with a two-arm list of control first and variant second.
     */
    ANDROID_AAQ_FORM(
        1972359643,
        "Android Fast Forms Ask A Question flow",
        variantsList = listOf("Control", "Variant"),
    ),
    SEARCH_BOX_USE_URL_V2(2119038, "Search box autocomplete results should use url_v2 field instead of url"),
    ANDROID_LEGACY_NOTIFICATION_CONTROLLER_PUSH_TRACKING(1336957103, "Enable/disable standalone legacy push notification tracking in the notification controller. This tracking is being piped into the deep link tracking now."),
    RENTALS_RENTPATH_CONTACT_INQUIRY_ANDROID(1443596512, "Add Contact Button on Android"),
    DEDUPING_PHONE_DIALOG(55542234, "Enables deduping phone number dialog"),
    MOBILE_MULTISTEP_TOUR_CHECKOUT_V2(55117132, "Enables v2 path for Tour Checkout flow"),
    BIN_ONE_TIME_SELECT(
        1372332643,
        "Pagination experiment for Tour Checkout's Date selection",
        variantsList = listOf("Control", "Variant"),
    ),
    MORTGAGE_ABOVE_FOLD_LDP_ANDROID_ENTRYPOINT(
        637442643,
        "Showing custom quote option above the fold",
        variantsList = listOf("Control", "Variant"),
    ),
    ANDROID_SIGN_IN_OPTION_CONTACT_INFO_TOUR_CHECKOUT(
        513426233,
        "Shows a sign in option during tour checkout on the contact form",
        variantsList = listOf("Control", "Variant"),
    ),
    /**
     * The filter and its flyout on the next line are independent constants with separate ids. Each
     * holds its own settings.
     */
    ANDROID_MONTHLY_PAYMENT_FILTER(659653021, "Monthly payment filter for Android"),
    ANDROID_MONTHLY_PAYMENT_FILTER_FLYOUT(675314549, "Shows a New Filter Flyout for Monthly Payment filter"),
    ANDROID_XDP_INTERNET(57342222, "Internet Data on xDP"),
    LENDER_CONNECT_EXTERNAL_BROWSER_ANDROID(
        1958109191,
        "Open Lender Connect in external browser instead of a webview",
        variantsList = listOf("CONTROL", "Variant"),
    ),
    RENTAL_SAVED_SEARCH_UPDATES_ANDROID(994794180, "Rental Saved Search Update"),
    ANDROID_UPDATE_LOGIN_VIEWMODEL(863218446, "Updating the viewmodel used for login"),
    TC_FORMIFY_BROKERAGE_ONBOARDING_ANDROID(9066768, "Shows fast form for questionnaire during tour checkout"),
    /**
     * This list holds four strings, a control arm followed by three banner styles. A variant list
     * is not limited to two arms. This call has no trailing comma after the last argument, which
     * Kotlin accepts either way.
     */
    ANDROID_MY_REDFIN_PUSH_NOTIFICATION_BANNER(
        681557178,
        "Prompt the user to enable push notifications from various banners in My Redfin",
        variantsList = listOf("Control", "DISMISSIBLE_BANNER", "SUBDUED_BANNER", "PROMINENT_BANNER")
    ),
    ANDROID_LISTS_COMING_SOON_BANNER(924132905, "Coming Soon Banner for Lists in Android"),
    PREMIER_RELAUNCH_NAVIGATION_ANDROID(1262921116, "Relaunch of Premier Navigation on Android"),
    /**
     * Multi-line and one-line entries differ only in layout. The trailing comma after the last
     * named argument is allowed by Kotlin and adds no parameter.
     */
    ANDROID_VERTICAL_TIME_TILES(
        493267629,
        "Android Vertical Time Tiles in Tour Checkout",
        variantsList = listOf("CONTROL", "Variant"),
    ),
    ANDROID_HIDE_MORTGAGE_PAYMENT_CALCULATOR_CANADA(187743313, "Hide LDP Mortgage Payment Calculator for Canada listings"),
    ANDROID_RENTALS_SCHEDULE_TOUR(1042036594, "Allow access to scheduling tours for rentals"),
    /**
     * This is the single-line form of the same constructor call used by the multi-line entries
     * above.
     */
    ANDROID_RENTALS_LIST_FOR_RENT_NAVIGATION(1242949563, "Experiment to show the List My Home For Rent settings option or not.", variantsList = listOf("Control", "Variant")),
    MORTGAGE_ABOVE_FOLD_RSDP_ANDROID_ENTRYPOINT(2053159129, "Add a new Lenders connect entrypoint as a card on the RSDP listings.", variantsList = listOf("Control", "Variant")),
    ANDROID_CLIMATE_FACTOR_INCL_FLOOD(2069740767, "Combines flood risk and env. risk data into a widget on details page"),
    ANDROID_CLIMATE_FACTOR_AIR(1386316742, "Adds Air Factor to widget on details page"),
    ANDROID_RENTALS_SUPPRESS_EXTRA_INQUIRY_CTAS(1396923393, "Suppress extra buttons on the RDP for Send a Message flow"),
    ANDROID_RENTALS_ADD_SUGGESTED_PROPERTIES_CONFIRM(1050913900, "Add suggested properties on contact confirmation screen", variantsList = listOf("Control", "Variant")),
    LDP_SET_UNDER_CONTRACT_EXPECTATIONS_ANDROID(491767557, "LDP Set Under Contract Expectations - Android", variantsList = listOf("Control", "Variant")),
    ANDROID_RENTAL_SEARCH_HOMECARD_CTAS(1621624499, "Add contact calls to action on Rental home cards"),
    LDP_PAYMENT_CALC_REVAMP_ANDROID_V2(1349259766, "New LDP Payment Calculator that is inline on the LDP with secondary-outlined CTA - Android", variantsList = listOf("CONTROL", "Variant")),
    ANDROID_REVIEW_PROMPT_AFTER_TOUR_CHECKOUT(1698907218, "Play Store In-App Review prompt after tour checkout"),
    ANDROID_RENTALS_BLUEPRINT_CONTACT_FLOWS(1406806809, "Blueprintify Rental CTA flows on Android", variantsList = listOf("Control", "Variant")),
    /**
     * This entry and the next cover related event forwarding, but each constant has its own id and
     * its own settings.
     */
    ANDROID_DISABLE_CUSTOM_FIREBASE_ANALYTICS(752489753, "Disable the sending of transformed RIFT events to Firebase Analytics"),
    ANDROID_DISABLE_SENDING_RIFT_EVENTS_TO_FIREBASE(574736954, "Disable the sending of raw RIFT events to Firebase Analytics"),
    ANDROID_NEW_CONSTRUCTION_MVP(1739889927, "Features related to Zillow-based New Construction LDPs"),
    ANDROID_PARTNER_ADD_SCF_ON_OMDP(611650736, "Add SCF for partner listings on OMDP", variantsList = listOf("Control", "Variant")),
    /**
     * The list holds only the control arm. It is non-empty yet names no alternative arm, so a
     * check for an empty list and a check for more than one arm give different answers here.
     */
    ANDROID_SELLER_INGRESS_CONTACT_FLOW(591707811, "Update seller flow and sell contact ingress", variantsList = listOf("Control")),
    ANDROID_REMOVE_DOUBLE_PAGINATION_ON_FEED(427359845, "Remove a double call happening on feed for paginated listings"),
    ANDROID_RENTALS_SAVED_SEARCH_PUSH_SETTINGS(1444580165, "Rentals Saved Search Push Notifications"),
    ANDROID_RENTAL_RECS_PUSH_SETTINGS(425450523, "Rental Recommendations Push Settings"),
    /**
     * This uses the uppercase control spelling. The next few entries use it too, while nearby
     * entries such as 200 and 203 go back to "Control".
     */
    ANDROID_URGENCY_MESSAGING_EXPERIMENT(1935437853, "Redesigned Urgency Messaging on LDPs", variantsList = listOf("CONTROL", "Variant")),
    ANDROID_UPDATE_FAVORITES_CTA_Q4_2023(1294796755, "Add schedule tour button to favorites home card for active listings", variantsList = listOf("CONTROL", "Variant")),
    /**
     * Arm names may contain spaces and mixed case, as in the second and third strings here. They
     * are not limited to constant-style identifiers.
     */
    SCHEDULE_TOUR_CTA_EXP_ANDROID_Q1_2024(640195990, "Experiment with two alternatives for Schedule Tour copy on LDP CTA for Android", variantsList = listOf("Control", "Request showing", "Check tour times")),
    ANDROID_MOVE_FIND_AGENT_HIGHER_MY_REDFIN(553540929, "Move Find Agent higher up on My Redfin tab on Android", variantsList = listOf("CONTROL", "Variant")),
    ANDROID_BLUEPRINT_BROKERAGE_TOUR_CHECKOUT(638094439, "Blueprintify the Brokerage Tour Checkout", variantsList = listOf("CONTROL", "Variant")),
    ANDROID_EXPORT_PUSH_DATA_TO_BIG_QUERY(2142660599, "Export push notifications data to Big Query"),
    ANDROID_SEARCH_REWRITE_2024(2132319821, "Search code rewrite 2024"),
    /**
     * This is one of the two entries that set isDynamicBouncer to true, passed by name after
     * variantsList. Its three arms are a control plus two post-login choices.
     */
    ANDROID_POST_REG_PUSH_PROMPT(2142703834, "Post registration push notification prompt", variantsList = listOf("CONTROL", "POST_LOGIN_TURN_ON", "POST_LOGIN_CONTINUE"), isDynamicBouncer = true),
    /**
     * Four arms again, a control and three alternative title choices, all written in uppercase
     * with underscores.
     */
    ANDROID_BTCF_DATE_TIME_HEADER_COPY_Q2_2024(1056874771, "Three alternatives for title on brokerage tour date-time picker", variantsList = listOf("CONTROL", "PICK_A_DATE_AND_TIME", "WHEN_ARE_YOU_AVAILABLE", "WHEN_WOULD_YOU_LIKE_TO_TOUR")),
    /**
     * This entry has id -1, passes an empty variant list explicitly even though that equals the
     * default, and sets isDynamicBouncer to true. That makes it the second dynamic entry. Placed
     * mid-list, it still takes an ordinal between its neighbours like any other constant.
     */
    DO_NOT_USE(-1, "", variantsList = emptyList(), isDynamicBouncer = true),
    SELLER_FLOW_PHONE_NUMBER_DISCLAIMER_ANDROID_Q1_24(1804711997, "Update flow contact info screens with phone number disclaimers", variantsList = listOf("CONTROL", "Variant")),
    TCF_PHONE_NUMBER_DISCLAIMER_ANDROID_Q1_24(1459416607, "Update flow contact info screens disclaimers for brokerage tour checkout", variantsList = listOf("CONTROL", "Variant")),
    /**
     * There are three arms here, and neither alternative uses the generic variant label. Each is
     * named for its prompt wording.
     */
    ANDROID_PUSH_LDP_PHOTO_PROMPT(1238877534, "LDP photo browser push notification prompt", variantsList = listOf("CONTROL", "DISCOVER_MORE", "DONT_MISS_OUT")),
    ANDROID_TOUR_INSIGHTS_LDP_DIALOG_TEST_APR_2024(805041061, "Show Tour Insights on-page dialog flow for contacting agents", variantsList = listOf("CONTROL", "Variant")),
    ANDROID_ESTIMATE_UX_REVAMP_APPS_2024(784295592, "LDP Redfin Estimate Section Redesign", variantsList = listOf("Control", "Variant")),
    /**
     * The second arm is labelled VARIANT_2 and no VARIANT_1 appears. The list still has just two
     * strings.
     */
    ANDROID_REORDER_APPS_TCF(833181536, "Reorganize TC flow with agent question on contact info screen", variantsList = listOf("CONTROL", "VARIANT_2")),
    ANDROID_TOUR_INSIGHTS_LIFETIME_DEALS_AND_LIKE(1962252465, "Show lifetime deals and like button on Tour Insights cards"),
    ANDROID_BLUEPRINT_PARTNER_TOUR_CHECKOUT_Q2_2024(1343288448, "Blueprint Partner Tour Checkout Flow", variantsList = listOf("Control", "Variant")),
    /**
     * The semicolon after this last constant is required because the enum body goes on to declare
     * a member. A new entry must go before it, and the semicolon must move to the new last
     * constant.
     */
    ANDROID_USE_GOOGLE_MAPS_LEGACY_RENDERER(288888860, "Opt-out of Google Maps Renderer automatic updates by using Legacy render");

    /**
     * The friendly name of the feature, not the enum constant name
     */
    override fun getName(): String = friendlyName
}
