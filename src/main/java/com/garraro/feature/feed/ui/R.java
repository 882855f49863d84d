package com.garraro.feature.feed.ui;

public final class R {

    public static final class dimen {
        public static int feed_tabs_flyout_anchor_negative_top_margin = 2131165523;
        public static int tune_recommendations_button_height = 2131166332;
        public static int tune_recommendations_divider_margin = 2131166333;
        public static int tune_recommendations_footer_elevation = 2131166334;

        private dimen() {
        }
    }

    private R() {
    }

    public static final class drawable {
        public static int ic_feed_home_cards = 2131231519;

        private drawable() {
        }
    }

    public static final class id {
        public static int actionbarDividerComposeView = 2131427445;
        public static int agent_image = 2131427504;
        public static int agent_label_text = 2131427507;
        public static int agent_name_text = 2131427509;
        public static int continue_email_button = 2131427946;
        public static int coordinatorLayout = 2131427950;
        public static int divider = 2131428058;
        public static int fb_join_button = 2131428232;
        public static int feedRecyclerView = 2131428234;
        public static int feedSettingsButton = 2131428235;
        public static int feedSettingsSection = 2131428236;
        public static int feedSettingsText = 2131428237;
        public static int feed_all_caught_up_subtitle_text = 2131428238;
        public static int feed_all_caught_up_title_text = 2131428239;
        public static int feed_all_caught_up_top_image = 2131428240;
        public static int feed_recommendation_home_card_extension_layout = 2131428241;
        public static int feed_recommendation_home_card_extension_layout_bp = 2131428242;
        public static int feed_registration_action_subtext = 2131428243;
        public static int feed_registration_button = 2131428244;
        public static int feed_registration_card = 2131428245;
        public static int feed_registration_header_text = 2131428246;
        public static int feed_registration_top_image = 2131428247;
        public static int feed_seen_everything_container = 2131428248;
        public static int feed_seen_everything_subtext = 2131428249;
        public static int feed_seen_everything_title = 2131428250;
        public static int feed_seen_updates_subtext = 2131428251;
        public static int feed_seen_updates_title = 2131428252;
        public static int feed_settings_recycler_view = 2131428253;
        public static int feed_settings_root = 2131428254;
        public static int feed_tabs_flyout_anchor = 2131428255;
        public static int feedbackCheckbox = 2131428256;
        public static int flexbox = 2131428306;
        public static int footer = 2131428370;
        public static int ghostTownImage = 2131428398;
        public static int google_join_button = 2131428412;
        public static int homeCard = 2131428463;
        public static int home_card = 2131428468;
        public static int home_card_wrapper = 2131428494;
        public static int insight_text = 2131428596;
        public static int last_modified_text = 2131428620;
        public static int locationSwitch = 2131428818;
        public static int maxPriceEditText = 2131428885;
        public static int maxPriceSlider = 2131428886;
        public static int message = 2131428898;
        public static int newCountText = 2131429053;
        public static int nhfy_menu_dialog_share_button = 2131429080;
        public static int nhfy_menu_dialog_tune_recommendations_button = 2131429081;
        public static int nhfy_registration_reason = 2131429082;
        public static int recentUpdatesBanner = 2131429421;
        public static int recommendation_more_menu_button = 2131429423;
        public static int recommendation_reason = 2131429424;
        public static int recommended_for_you_switch = 2131429425;
        public static int recommended_for_you_switch_description = 2131429426;
        public static int refreshContainer = 2131429438;
        public static int retryCta = 2131429510;
        public static int saved_search_delete_button = 2131429567;
        public static int saved_search_details = 2131429568;
        public static int saved_search_edit_button = 2131429570;
        public static int saved_search_name = 2131429571;
        public static int saved_search_row = 2131429572;
        public static int searchCta = 2131429603;
        public static int settingsButton = 2131429704;
        public static int sign_in_button = 2131429780;
        public static int subtitle = 2131429888;
        public static int suggestionSettingsButton = 2131429890;
        public static int tabMenuCarousel = 2131429903;
        public static int tabTitleText = 2131429905;
        public static int tab_bar = 2131429906;
        public static int title = 2131429973;
        public static int toolbar = 2131430001;
        public static int tos_notification = 2131430027;
        public static int tour_insight_extension = 2131430073;
        public static int tuneRecommendationsRecyclerView = 2131430110;
        public static int tune_recommendations_cancel_button = 2131430111;
        public static int tune_recommendations_save_button = 2131430112;
        public static int view_link = 2131430167;
        public static int welcome_close_icon = 2131430196;
        public static int welcome_feed_body = 2131430197;
        public static int welcome_icon = 2131430198;
        public static int welcome_to_feed_header = 2131430200;

        private id() {
        }
    }

    public static final class integer {
        public static int tune_feed_price_length = 2131492948;
        public static int tune_feed_slide_max_value = 2131492949;
        public static int tune_feed_slide_min_value = 2131492950;

        private integer() {
        }
    }

    public static final class layout {
        public static int feed_activity = 2131624106;
        public static int feed_recommendation_home_card_extension = 2131624107;
        public static int feed_recommendation_home_card_extension_bp = 2131624108;
        public static int feed_registration_card = 2131624109;
        public static int feed_tour_insight_extension = 2131624111;
        public static int feed_welcome_card = 2131624112;
        public static int feed_welcome_card_legacy = 2131624113;
        public static int item_feed_all_caught_up = 2131624183;
        public static int item_feed_error = 2131624184;
        public static int item_feed_ghosttown = 2131624185;
        public static int item_feed_ghosttown_legacy = 2131624186;
        public static int item_feed_home = 2131624187;
        public static int item_feed_save_new_search_tab = 2131624188;
        public static int item_feed_saved_search_tab = 2131624189;
        public static int item_feed_seen_everything = 2131624190;
        public static int item_feed_seen_updates = 2131624191;
        public static int item_feed_settings_recommendations = 2131624192;
        public static int item_feed_settings_saved_search = 2131624193;
        public static int item_feed_settings_saved_search_legacy = 2131624194;
        public static int item_feed_settings_subtitle = 2131624195;
        public static int item_feed_tab = 2131624196;
        public static int item_feed_tune_location = 2131624197;
        public static int item_feed_tune_max_price = 2131624198;
        public static int item_feed_tune_subtitle = 2131624199;
        public static int login_teaser_homecard = 2131624257;
        public static int nhfy_menu_dialog = 2131624358;
        public static int nhfy_tune_recommendations_feedback_item = 2131624359;
        public static int no_padding_underlined_spinner = 2131624363;
        public static int tune_recommendations_activity = 2131624568;

        private layout() {
        }
    }

    public static final class plurals {
        public static int feed_login_teaser_header = 2131886096;
        public static int feed_login_teaser_header_legacy = 2131886097;
        public static int feed_recent_updates_new = 2131886098;

        private plurals() {
        }
    }

    public static final class string {
        public static int confirm_settings_updated_message = 2132017728;
        public static int contextual_registration_nhfy = 2132017812;
        public static int edit_suggestion_settings = 2132018012;
        public static int edit_suggestion_settings_legacy = 2132018013;
        public static int feed_action_error = 2132018261;
        public static int feed_all_caught_up_subtitle = 2132018262;
        public static int feed_all_caught_up_title = 2132018263;
        public static int feed_error_message = 2132018264;
        public static int feed_error_state_body = 2132018265;
        public static int feed_error_state_header = 2132018266;
        public static int feed_ghosttown_default_title = 2132018269;
        public static int feed_ghosttown_message = 2132018270;
        public static int feed_ghosttown_message_legacy = 2132018271;
        public static int feed_ghosttown_search_cta = 2132018272;
        public static int feed_no_updates_found = 2132018273;
        public static int feed_previously_viewed = 2132018276;
        public static int feed_recommend_new_homes = 2132018277;
        public static int feed_recommend_new_homes_legacy = 2132018278;
        public static int feed_recommendations_section_header = 2132018279;
        public static int feed_recommendations_sections_logged_out_sub_header = 2132018280;
        public static int feed_registration_action_subtext = 2132018281;
        public static int feed_registration_action_text = 2132018282;
        public static int feed_registration_card_header = 2132018283;
        public static int feed_seen_everything_enable_notifications = 2132018284;
        public static int feed_seen_everything_subtitle = 2132018285;
        public static int feed_seen_everything_title = 2132018286;
        public static int feed_seen_updates_subtitle = 2132018287;
        public static int feed_seen_updates_title = 2132018288;
        public static int feed_settings_favorites_description = 2132018292;
        public static int feed_settings_favorites_title = 2132018293;
        public static int feed_settings_fetch_failed = 2132018294;
        public static int feed_settings_recommendations_subtitle_off = 2132018295;
        public static int feed_settings_recommendations_subtitle_on = 2132018296;
        public static int feed_settings_recommendations_title = 2132018297;
        public static int feed_settings_recommended_for_you = 2132018298;
        public static int feed_settings_saved_searches_description = 2132018299;
        public static int feed_settings_saved_searches_description_legacy = 2132018300;
        public static int feed_settings_saved_searches_ghosttown_description = 2132018301;
        public static int feed_settings_saved_searches_title = 2132018302;
        public static int feed_settings_text = 2132018304;
        public static int feed_settings_update_failed = 2132018306;
        public static int feed_tour_insight_last_modified = 2132018307;
        public static int feed_tour_insight_partner_agent = 2132018308;
        public static int feed_tour_insight_redfin_agent = 2132018309;
        public static int feed_tour_insight_view_button = 2132018310;
        public static int feed_welcome_header = 2132018311;
        public static int nhfy_menu_dialog_share_button = 2132019695;
        public static int nhfy_menu_dialog_subtitle = 2132019696;
        public static int nhfy_menu_dialog_subtitle_legacy = 2132019697;
        public static int nhfy_menu_dialog_title = 2132019698;
        public static int nhfy_menu_dialog_tune_recommendations_button = 2132019699;
        public static int nhfy_more_menu_content_description = 2132019700;
        public static int nhfy_no_results_cta = 2132019701;
        public static int nhfy_no_results_details = 2132019702;
        public static int nhfy_no_results_title = 2132019703;
        public static int saved_search_retrieval_error = 2132020524;
        public static int tune_recommendations_cancel_button = 2132021220;
        public static int tune_recommendations_cannot_hide_location_message = 2132021221;
        public static int tune_recommendations_cannot_hide_location_title = 2132021222;
        public static int tune_recommendations_error_saving = 2132021223;
        public static int tune_recommendations_location_name = 2132021224;
        public static int tune_recommendations_location_title = 2132021225;
        public static int tune_recommendations_max_price_title = 2132021226;
        public static int tune_recommendations_no_max = 2132021227;
        public static int tune_recommendations_save_button = 2132021228;
        public static int tune_recommendations_settings_saved = 2132021229;
        public static int tune_recommendations_title = 2132021230;
        public static int tune_recommendations_undo = 2132021231;

        private string() {
        }
    }
}
