/*
 * Holds public static final String constants and nothing else, with no state, methods or logic,
 * for code elsewhere in the analytics package to pass as section values. Each one is a
 * compile-time constant, so Java copies its value into every class that reads it, and a changed
 * value reaches those classes only after they are rebuilt. Four pairs of constants share a value,
 * so code that receives only the string cannot tell which constant produced it.
 */
package com.garraro.android.core.analytics;

public class FAEventSection {
    
    /**
     * Values are lower-case words joined by underscores; new entries in that form match nearly all
     * existing ones.
     */
    public static final String KEYBOARD_ACTIONS = "keyboard_actions";

    public static final String ACTION_BAR = "action_bar";

    /**
     * Same string as FILTERS_HEADER, so the two cannot be told apart by value.
     */
    public static final String HEADER = "header";
    
    public static final String BODY = "body";

    /**
     * Same string as FILTERS_FOOTER, so the two cannot be told apart by value.
     */
    public static final String FOOTER = "footer";
    
    public static final String SEARCH_BAR = "search_bar";
    
    /**
     * Shares the value map with LDP_STATIC_MAP.
     */
    public static final String MAP = "map";

    public static final String RESULTS_LIST = "results_list";

    public static final String SHARED_SEARCH_INVITE = "shared_search_invite";
    
    public static final String MARKETING_REMARKS = "marketing_remarks";
    
    public static final String BASIC_INFO = "basic_info";
    
    public static final String PUBLIC_FACTS = "public_facts";

    public static final String PHOTOS = "photos";
    
    /**
     * Differs from PHOTOS only by the trailing s, so a slip between the two still yields a valid
     * value.
     */
    public static final String PHOTO = "photo";

    public static final String COMMENT_OPTIONS = "comment_options";

    public static final String TOUR = "tour";

    /**
     * The stored value keeps none of the shared-search part of the name; it is just comment.
     */
    public static final String SHARED_SEARCH_COMMENT = "comment";

    public static final String NAME_FORM = "name_form";

    public static final String CONTACT_BOX = "contact_box";

    public static final String SEARCH_RESULT = "search_result";

    public static final String TABS = "tabs";

    /**
     * Stored as searches; the value has no list part matching the name.
     */
    public static final String SAVED_SEARCH_LIST = "searches";

    public static final String ASK_A_QUESTION = "ask_a_question";

    public static final String QUESTION_FORM = "question_form";

    public static final String COMMUTE_FORM = "commute_form";

    public static final String COMMUTE_TIME = "commute_time";
    
    /**
     * A generic value that sits alongside more specific ones such as name_form and question_form.
     */
    public static final String FORM = "form";

    /**
     * Its value begins with the same text as ASK_A_QUESTION's value and adds phone_action_sheet.
     */
    public static final String AAQ_ACTION_SHEET = "ask_a_question_phone_action_sheet";

    public static final String ADDRESS_SEARCH = "address_search";

    public static final String ADDRESS_FORM_AFTER_AUTOCOMPLETE = "address_form_after_autocomplete";

    public static final String AUTOCOMPLETE_LIST = "autocomplete_list";

    public static final String NETWORK_ERROR = "network_error";

    public static final String SIGNUP_FORM = "signup_form";

    /**
     * The three photo gallery constants share the full_screen_media_browser_ prefix and differ
     * only in the last word: photo, grid or list.
     */
    public static final String PHOTO_GALLERY_LIGHTBOX = "full_screen_media_browser_photo";

    public static final String PHOTO_GALLERY_GRID = "full_screen_media_browser_grid";

    public static final String PHOTO_GALLERY_LIST = "full_screen_media_browser_list";

    /**
     * Neither this value nor DARK_MODE_APPEARANCE's value carries any dark mode prefix; they are
     * the bare words toggle and appearance.
     */
    public static final String DARK_MODE_TOGGLE = "toggle";

    public static final String DARK_MODE_APPEARANCE = "appearance";

    public static final String NO_RESULTS_VIEW = "no_results_view";

    public static final String USER_PROFILE = "user_profile";

    public static final String NOTIFICATIONS = "notifications";

    public static final String OWNER_DASHBOARD = "owner_dashboard";

    /**
     * The three NOTIFICATION_ constants store only the part of the name after the prefix:
     * shared_favorites, favorites and saved_searches.
     */
    public static final String NOTIFICATION_SHARED_FAVORITES = "shared_favorites";

    public static final String NOTIFICATION_FAVORITES = "favorites";

    public static final String NOTIFICATION_SAVED_SEARCHES = "saved_searches";

    public static final String OPEN_HOUSE = "open_house";

    public static final String GHOST_TOWN = "ghost_town";

    public static final String COMMUTE_REG_FLYOUT = "commute_reg_flyout";
    
    /**
     * Most FILTERS_ constants drop the filters part from their values, which is why this one and
     * FILTERS_HEADER equal FOOTER and HEADER.
     */
    public static final String FILTERS_FOOTER = "footer";

    public static final String FILTERS_HEADER = "header";
    
    public static final String FILTERS_PRICE = "price";
    
    public static final String FILTERS_BEDS = "beds";
    
    public static final String FILTERS_SQFT = "square_feet";
    
    public static final String FILTERS_YEAR_BUILT = "year_built";
    
    public static final String FILTERS_LOT_SIZE = "lot_size";
    
    public static final String FILTERS_PROPERTY_TYPE = "property_type";
    
    public static final String FILTERS_HOME_AMENITIES = "home_amenities";
    
    public static final String FILTERS_BATHS = "baths";
    
    public static final String FILTERS_PARKING = "parking";
    
    public static final String FILTERS_FOR_SALE = "for_sale";
    
    public static final String FILTERS_HOA = "hoa";
    
    /**
     * Stored as sold_homes, one word longer than the name.
     */
    public static final String FILTERS_SOLD = "sold_homes";
    
    /**
     * Same value as LDP_SCHOOLS.
     */
    public static final String FILTERS_SCHOOLS = "schools";
    
    /**
     * The only FILTERS_ constant whose value keeps the filters word.
     */
    public static final String FILTERS_MENU = "filters_menu";
    
    /**
     * Stored as remarks, distinct from MARKETING_REMARKS, whose value is marketing_remarks.
     */
    public static final String FILTERS_REMARKS = "remarks";

    public static final String SORT_DIALOG = "sort_by_dialog";
    
    /**
     * Uses the plural NOTIFICATIONS_ prefix, unlike the NOTIFICATION_ group above, and its value
     * drops the prefix, leaving home_reports.
     */
    public static final String NOTIFICATIONS_HOME_REPORTS = "home_reports";

    public static final String HOME_CARD = "home_card";
    
    public static final String HOME_CARD_MENU = "home_card_menu";
    
    public static final String MY_REDFIN = "my_redfin";
    
    public static final String MY_REDFIN_MENU = "my_redfin_menu";

    public static final String SEARCH_DISAMBIGUATION = "search_disambiguation";

    public static final String MULTI_UNIT_HOME_CARD = "multi_unit_home_cards";

    public static final String MULTI_UNIT_LIST = "multi_unit_list";

    /**
     * The value drops the notifications part, leaving edit_email_frequency_dialog; the next
     * constant likewise stores only unsubscribe.
     */
    public static final String NOTIFICATIONS_EMAIL_FREQUENCY_DIALOG = "edit_email_frequency_dialog";
    public static final String NOTIFICATIONS_UNSUBSCRIBE = "unsubscribe";

    public static final String TOURABLE_LDP = "tourable_ldp";

    public static final String NEARBY = "nearby";

    /**
     * The value adds a _dialog suffix that the constant name lacks.
     */
    public static final String OUT_OF_AREA = "out_of_area_dialog";

    public static final String CONFIRM_CHECKBOX = "confirm_checkbox";

    public static final String SETTINGS = "settings";

    public static final String SETTINGS_LIST = "settings_list";

    public static final String FEED_SETTINGS_LOCATION_AND_PRICE = "location_and_price";

    /**
     * Shares schools with FILTERS_SCHOOLS, so the two cannot be told apart by value.
     */
    public static final String LDP_SCHOOLS = "schools";
    
    public static final String LDP_PROPERTY_HISTORY = "property_history";

    public static final String LDP_HOME_VISIT_PANEL = "home_visit_panel";

    /**
     * The value is plain map, the same as MAP; the static part of the name is not in the string.
     */
    public static final String LDP_STATIC_MAP = "map";

    public static final String LDP_DESCRIPTION = "description";

    public static final String SCHOOL_CARD = "school_card";

    /**
     * Written in camel case, unlike most values here, so a string comparison must match nextSteps
     * exactly, capital S included.
     */
    public static final String DEAL_NEXT_STEPS = "nextSteps";

    /**
     * Stored as your_documents rather than anything beginning with deal.
     */
    public static final String DEAL_DOCUMENTS = "your_documents";

    public static final String ANDROID_NATIVE_CONTROLS = "android_native_controls";

    public static final String LIST = "list";

    public static final String EMAIL_VERIFICATION = "email_verification";

    /**
     * Stored as deal_room_card, which adds a room part the name lacks.
     */
    public static final String DEAL_CARD = "deal_room_card";

    public static final String SELLER_CONSULTATION = "seller_consultation";

    public static final String REGISTRATION_OPTIONS = "registration_options";

    public static final String REGISTRATION_FORM = "registration_form";

    public static final String GENERAL = "general";

    public static final String LOCATION_NOT_FOUND = "location_not_found";

    public static final String UPCOMING_TOURS = "upcoming_tours";

    public static final String PAST_TOURS = "past_tours";

    public static final String HAVE_WE_MET_DIALOG = "have_we_met_dialog";

    public static final String FLOOD_RISK = "flood_risk";

    public static final String ALL_TOURS = "all_tours";

    public static final String EXISTING_TOUR = "existing_tour";

    public static final String TOUR_PICKER = "tour_picker";

    public static final String PUBLIC_RECORDS = "public_records";

    public static final String REDFIN_ESTIMATE = "redfin_estimate";

    public static final String ESTIMATE_SECTION = "estimate_section";

    public static final String TRANSCRIPT = "transcript";

    /**
     * The value mixes cases as ask_BDX; Java string equality is case-sensitive, so ask_bdx would
     * not match it.
     */
    public static final String BDX_TRACKING_SECTION = "ask_BDX";

    public static final String MEDIA_BROWSER_PHOTO = "media_browser_photo";

    public static final String MEDIA_BROWSER_TAB_BAR = "media_browser_tab_bar";

    public static final String MEDIA_BROWSER = "media_browser";

    public static final String CLAIM_HOME_ADDRESS_WRAPPER = "claim_home_address_wrapper";

    public static final String MY_HOME_SIGN_IN_SECTION = "my_home_sign_in_section";

    public static final String VERIFICATION_ERROR_DIALOG = "verification_error_dialog";

    public static final String FRIEND_GROUPS = "friend_groups";

    public static final String SEND_FEEDBACK = "send_feedback";

    public static final String EMPTY_STATE = "empty_state";

    public static final String PHOTO_OPTIONS = "photo_options";

    public static final String CONTEXT_MENU = "context_menu";

    public static final String BELOW_THRESHOLD_DIALOG = "below_threshold_dialog";

    public static final String WELCOME_BACK_FOLLOWUP_REQUEST_OPTIONS = "follow_up_options";

    public static final String WELCOME_BACK_HOME_FEEDBACK_TOURED_HOMES = "toured_homes";

    /**
     * The four DATA_SOURCE_LOGIN_ constants store values that keep none of that prefix:
     * verify_email_dialog, accept_mls_terms_dialog, sign_in and reenter_password.
     */
    public static final String DATA_SOURCE_LOGIN_REBNY_EMAIL_VERIFICATION_SECTION = "verify_email_dialog";
    public static final String DATA_SOURCE_LOGIN_MLS_TOS_RIFT_SECTION = "accept_mls_terms_dialog";
    public static final String DATA_SOURCE_LOGIN_SIGNIN_RIFT_SECTION = "sign_in";
    public static final String DATA_SOURCE_LOGIN_REENTER_PASSWORD_RIFT_SECTION = "reenter_password";
    
    public static final String CONVERSION_EVENT = "conversion_event";

    public static final String AGENT_CARD = "agent_card";

    public static final String LIKELY_UNDER_CONTRACT_HOME_LDP = "likely_under_contract_home_ldp";

    public static final String HOMECARD_EXTENSION = "homecard_extension";

    public static final String VIRTUAL_CMA = "virtual_cma";

    public static final String NOTIFICATION_SETTINGS = "notification_settings";

    public static final String HEADER_NAV = "header_nav";

    public static final String BOTTOM_TAB_NAV = "bottom_tab_nav";

    public static final String SEARCH_MODE_TAB = "search_mode_tab";

    /**
     * The NHFY_ constants store values without that prefix; homecard_menu differs from
     * HOME_CARD_MENU's home_card_menu only by an underscore.
     */
    public static final String NHFY_HOMECARD_MENU = "homecard_menu";

    public static final String NHFY_FEEDBACK_TOAST = "feedback_toast";

    public static final String NHFY_FEEDBACK_DIALOG = "feedback_dialog";

    public static final String NHFY_FEEDBACK_DROPDOWN_MENU = "feedback_dropdown_menu";

    /**
     * Stored as the bare word feedback, which the three values above extend with _toast, _dialog
     * and _dropdown_menu.
     */
    public static final String NHFY_ANALYTICS_FEEDBACK = "feedback";

    public static final String ADDRESS_BANNER = "address_banner";

    /**
     * STICKY_FOOTER and SPLIT_STICKY_FOOTER hold distinct values, and neither equals FOOTER.
     */
    public static final String STICKY_FOOTER = "sticky_footer";

    public static final String SPLIT_STICKY_FOOTER = "split_sticky_footer";

    public static final String AGENT_CONTACT_MENU = "agent_contact_menu";

    public static final String SMART_LOCK_HINTS = "smart_lock_hints";

    public static final String LISTINGS_MERCHANDISING = "listings_merchandising";

    public static final String EDIT_HOME_FACTS = "edit_home_facts";

    public static final String SELECT_HOMEOWNER = "select_homeowner";

    public static final String CONSULTATION_OPTIONS = "in_home_consult_vs_talk_to_redfin";

    /**
     * The value is plain google_one_tap, while GOOGLE_ONE_TAP below stores google_one_tap_drawer;
     * the name prefix REMOVE_ does not appear in either string.
     */
    public static final String REMOVE_GOOGLE_ONE_TAP = "google_one_tap";

    public static final String GOOGLE_ONE_TAP = "google_one_tap_drawer";

    /**
     * Each of the last four values equals its constant name in lower case, the simplest pattern to
     * follow when adding entries.
     */
    public static final String SELLER_CONSULT_FORM = "seller_consult_form";

    public static final String CONFIRMATION_FORM = "confirmation_form";

    public static final String CONFIRMATION_SCREEN = "confirmation_screen";

    public static final String CONTACT_INFO_FORM = "contact_info_form";

}
