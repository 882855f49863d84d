package com.garraro.android.core;

public final class R {

    public static final class menu {
        private menu() {}

        public static int add_commute_menu = 2131689472;

        public static int agent_contact_menu = 2131689473;

        public static int alerts_menu_options = 2131689474;

        public static int bouncer_settings_menu = 2131689475;

        public static int default_menu = 2131689476;

        public static int home_list_item_context = 2131689478;

        public static int home_tours_menu = 2131689479;

        public static int id_verification_pre_populate = 2131689480;

        public static int listing_details_host_menu = 2131689481;

        public static int menu_saved_search_edit = 2131689482;

        public static int owner_verification_menu = 2131689484;

        public static int photo_gallery_viewer_menu = 2131689485;

        public static int ref_debug_menu = 2131689486;

        public static int rift_debug_menu = 2131689487;

        public static int search_results_menu = 2131689488;

        public static int send_feedback_menu = 2131689489;

        public static int tour_details_menu = 2131689490;

    }
    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131755008;

        public static int ic_launcher_round = 2131755009;

    }
    public static final class navigation {
        private navigation() {}

        public static int btc_nav_graph = 2131820545;

        public static int debug_nav_graph = 2131820546;

        public static int multi_stage_tour_checkout_nav_graph = 2131820547;

        public static int rental_contact_box_nav_graph = 2131820548;

        public static int school_details_page_nav_graph = 2131820549;

        public static int seller_dashboard_nav_graph = 2131820550;

        public static int tour_confirmation_nav_graph = 2131820551;

    }
    public static final class plurals {
        private plurals() {}

        public static int add_to_tour_warning_message = 2131886080;

        public static int added_next_num_homes = 2131886081;

        public static int added_to_existing_tour_success = 2131886082;

        public static int app_onboarding_market_info_message = 2131886083;

        public static int avm_homes_heading = 2131886084;

        public static int baths = 2131886085;

        public static int beds = 2131886086;

        public static int duration_days = 2131886087;

        public static int duration_hours = 2131886088;

        public static int duration_hours_short = 2131886089;

        public static int duration_minutes = 2131886090;

        public static int duration_minutes_short = 2131886091;

        public static int duration_weeks = 2131886092;

        public static int duration_years = 2131886093;

        public static int flood_map_legend_one_percent_risk_feet_inches_format = 2131886099;

        public static int floorplan_units_available_plural = 2131886100;

        public static int for_sale_homes_heading = 2131886101;

        public static int force_add_error = 2131886102;

        public static int home_card_bath = 2131886103;

        public static int home_card_bath_bp = 2131886104;

        public static int home_card_bed = 2131886105;

        public static int home_card_bed_bp = 2131886106;

        public static int homes_identifier = 2131886107;

        public static int homes_on_this_tour = 2131886108;

        public static int key_attributes_beds_plural = 2131886109;

        public static int ldp_activity_data_favorites = 2131886110;

        public static int ldp_activity_data_views = 2131886111;

        public static int ldp_listing_info_bath = 2131886112;

        public static int ldp_listing_info_baths = 2131886113;

        public static int ldp_listing_info_bed_plurals = 2131886114;

        public static int ldp_listing_info_beds = 2131886115;

        public static int ldp_media_button_photos = 2131886116;

        public static int ldp_shadowmap_body_hour_quantity = 2131886117;

        public static int ldp_shadowmap_graph_total = 2131886118;

        public static int ldp_tour_insights_unlock = 2131886119;

        public static int ldp_tour_scheduling_existing_tours_prompt = 2131886120;

        public static int multi_stage_tour_checkout_homes_added = 2131886122;

        public static int multi_stage_tour_checkout_homes_in_tour = 2131886123;

        public static int multi_unit_home_card_avm_subheader = 2131886124;

        public static int multi_unit_home_card_header = 2131886125;

        public static int multi_unit_home_card_recently_sold_subheader = 2131886126;

        public static int multi_unit_list_dialog_fragment_home_text = 2131886127;

        public static int multi_unit_other_heading = 2131886128;

        public static int multi_unit_plan_heading = 2131886129;

        public static int multi_unit_spec_heading = 2131886130;

        public static int no_results_module_sold_within_days_filter_pill = 2131886131;

        public static int no_results_search_list_header = 2131886132;

        public static int open_house_count = 2131886133;

        public static int removed_homes_on_this_tour = 2131886134;

        public static int rental_units_available = 2131886135;

        public static int rental_units_match = 2131886136;

        public static int rentals_heading = 2131886137;

        public static int search_filter_time_on_redfin = 2131886139;

        public static int search_form_num_results = 2131886140;

        public static int shared_search_add_comment_cta_comment_count = 2131886143;

        public static int sold_homes_heading = 2131886144;

        public static int top_level_favorites_num_results = 2131886145;

        public static int tour_scheduling_existing_tours_are_you_sure = 2131886146;

        public static int tour_status_requested_desc = 2131886147;

        public static int x_new_views = 2131886148;

        public static int x_tours = 2131886149;

    }
    public static final class raw {
        private raw() {}

        public static int brokerage_onboarding = 2131951616;

        public static int debug_ca = 2131951617;

        public static int default_bouncer_data = 2131951618;

        public static int default_mobile_config = 2131951619;

        public static int direct_access_loading = 2131951620;

        public static int google_dark_mode = 2131951623;

        public static int inline_ldp_ai_chat_intro_on_surface_dark = 2131951624;

        public static int inline_ldp_ai_chat_intro_v2_white = 2131951625;

        public static int map_delight_binoculars = 2131951626;

        public static int map_delight_search_on_off = 2131951627;

        public static int ptc_financing_interstitial_animation = 2131951629;

        public static int tour_status_check_lottie = 2131951630;

        public static int webview_error_page = 2131951631;

    }
    public static final class string {

        public static int aaq_ask_the_builder_title = 2132017152;

        public static int aaq_ask_the_builder_title_no_name = 2132017153;

        public static int aaq_builder_in_touch_soon = 2132017154;

        public static int aaq_default_notes = 2132017158;

        public static int aaq_default_notes_city = 2132017159;

        public static int aaq_default_notes_new_building_plan = 2132017160;

        public static int aaq_default_notes_no_address = 2132017161;

        public static int aaq_default_notes_no_address_property = 2132017162;

        public static int aaq_get_in_touch_button = 2132017163;

        public static int aaq_in_touch_soon = 2132017165;

        public static int aaq_partner_agent = 2132017166;

        public static int aaq_partner_response_time = 2132017167;

        public static int aaq_partner_tour_anytime_notes = 2132017168;

        public static int aaq_partner_tour_notes = 2132017169;

        public static int aaq_premier_banner_redfin_premier = 2132017170;

        public static int aaq_premier_banner_slogan_beginning = 2132017171;

        public static int aaq_premier_banner_slogan_ending = 2132017172;

        public static int aaq_premier_connect_with_agent = 2132017173;

        public static int aaq_question_submitted = 2132017174;

        public static int aaq_tour_notes = 2132017176;

        public static int aaq_tour_notes_no_address = 2132017177;

        public static int aaq_typical_response_time = 2132017178;

        public static int about_redfin_estimate = 2132017211;

        public static int about_redfin_logo_content_description = 2132017212;

        public static int about_redfin_title = 2132017213;

        public static int about_terms = 2132017214;

        public static int about_this_property_header = 2132017215;

        public static int about_website_text = 2132017218;

        public static int accept_terms = 2132017249;

        public static int accept_tos = 2132017250;

        public static int accept_tos_to_view_details = 2132017251;

        public static int accepted_financing_header = 2132017252;

        public static int accessibility_overflow = 2132017253;

        public static int accessible_home_message = 2132017254;

        public static int accessible_switch = 2132017255;

        public static int account_create_success = 2132017256;

        public static int action_install = 2132017257;

        public static int activity_data_time_on_redfin = 2132017258;

        public static int activity_feed_desc = 2132017259;

        public static int activity_feed_title = 2132017260;

        public static int add = 2132017261;

        public static int add_a_commute = 2132017262;

        public static int add_a_destination = 2132017263;

        public static int add_a_search_partner = 2132017264;

        public static int add_another_commute = 2132017265;

        public static int add_commute = 2132017266;

        public static int add_homes = 2132017267;

        public static int add_homes_dialog_data_error = 2132017268;

        public static int add_homes_dialog_title = 2132017269;

        public static int add_more_homes = 2132017270;

        public static int add_open_house_to_calendar_cta = 2132017271;

        public static int add_profile_pic_icon_content_description = 2132017272;

        public static int add_someone = 2132017273;

        public static int add_to_shortlist = 2132017274;

        public static int add_to_shortlist_error = 2132017275;

        public static int add_to_tour = 2132017276;

        public static int added_to_shortlist = 2132017277;

        public static int additional_fees = 2132017278;

        public static int advanced_options = 2132017280;

        public static int affiliated_business_title = 2132017281;

        public static int agent_badge_content_description = 2132017282;

        public static int agent_badge_name_condos = 2132017283;

        public static int agent_badge_name_first_time_buyers = 2132017284;

        public static int agent_badge_name_homes_closed = 2132017285;

        public static int agent_badge_name_multifamily = 2132017286;

        public static int agent_badge_name_president_club = 2132017287;

        public static int agent_badge_name_single_family = 2132017288;

        public static int agent_badge_name_townhomes = 2132017289;

        public static int agent_badge_name_years_with_redfin = 2132017290;

        public static int agent_card_content_description = 2132017291;

        public static int agent_listed_status = 2132017292;

        public static int agent_photo_placeholder = 2132017293;

        public static int agent_response_minutes = 2132017294;

        public static int agent_response_time = 2132017295;

        public static int agent_typical_response_time = 2132017296;

        public static int air_conditioning = 2132017298;

        public static int air_conditioning_message = 2132017299;

        public static int air_conditioning_rentals = 2132017300;

        public static int alert = 2132017301;

        public static int alert_settings_error = 2132017302;

        public static int alerts_section_item_description_marketing = 2132017303;

        public static int alerts_section_item_title_marketing = 2132017304;

        public static int alerts_section_title_favorites = 2132017305;

        public static int alerts_section_title_home_reports = 2132017306;

        public static int alerts_section_title_marketing = 2132017307;

        public static int alerts_section_title_recommendations = 2132017308;

        public static int alerts_section_title_rental_saved_searches = 2132017309;

        public static int alerts_section_title_saved_searches = 2132017310;

        public static int alerts_section_title_shared_favorites = 2132017311;

        public static int alerts_section_title_tours = 2132017312;

        public static int all = 2132017313;

        public static int all_homes_can_be_toured_on = 2132017314;

        public static int all_set = 2132017315;

        public static int alt_owner_verification_email_title = 2132017317;

        public static int alt_owner_verification_message_confirm = 2132017318;

        public static int alt_owner_verification_message_title = 2132017319;

        public static int alt_owner_verification_subheader = 2132017320;

        public static int alt_owner_verification_title = 2132017321;

        public static int amenities = 2132017322;

        public static int amenities_section_header = 2132017332;

        public static int amount_per_month = 2132017334;

        public static int android_market_url = 2132017336;

        public static int annotated_new_create_account_tos_agreement = 2132017341;

        public static int apartment = 2132017342;

        public static int app_name = 2132017343;

        public static int app_onboarding_beds_baths = 2132017344;

        public static int app_onboarding_bottomsheet_confirm_notify = 2132017345;

        public static int app_onboarding_bottomsheet_message = 2132017346;

        public static int app_onboarding_bottomsheet_notify = 2132017347;

        public static int app_onboarding_bottomsheet_title = 2132017348;

        public static int app_onboarding_default_notification_message = 2132017349;

        public static int app_onboarding_default_save_search_message = 2132017350;

        public static int app_onboarding_enter_locations = 2132017351;

        public static int app_onboarding_home_intent = 2132017352;

        public static int app_onboarding_home_intent_description = 2132017353;

        public static int app_onboarding_intent_header = 2132017354;

        public static int app_onboarding_location_header = 2132017355;

        public static int app_onboarding_login_continue_with_email = 2132017356;

        public static int app_onboarding_login_disclaimer = 2132017357;

        public static int app_onboarding_login_email_error = 2132017358;

        public static int app_onboarding_login_your_email = 2132017359;

        public static int app_onboarding_matching_homes = 2132017360;

        public static int app_onboarding_not_now = 2132017361;

        public static int app_onboarding_notification_header_logged_in = 2132017362;

        public static int app_onboarding_notification_header_logged_out = 2132017363;

        public static int app_onboarding_price_range = 2132017364;

        public static int app_onboarding_push_notification_opt_in_app_notifications = 2132017365;

        public static int app_onboarding_push_notification_opt_in_button = 2132017366;

        public static int app_onboarding_push_notification_opt_in_description = 2132017367;

        public static int app_onboarding_push_notification_opt_in_disclaimer = 2132017368;

        public static int app_onboarding_push_notification_opt_in_success_toast = 2132017369;

        public static int app_onboarding_push_notification_opt_in_title = 2132017370;

        public static int app_onboarding_push_notification_opt_out_button = 2132017371;

        public static int app_onboarding_rentals_intent = 2132017372;

        public static int app_onboarding_rentals_intent_description = 2132017373;

        public static int app_onboarding_rentals_intent_success_message = 2132017374;

        public static int app_onboarding_sign_in_prompt = 2132017375;

        public static int app_onboarding_success_message = 2132017376;

        public static int app_onboarding_welcome = 2132017377;

        public static int app_onboarding_welcome_spaced = 2132017378;

        public static int app_review_debug_ask_again_button = 2132017379;

        public static int app_review_debug_reminder_button = 2132017380;

        public static int app_review_debug_trigger_review_flow_button = 2132017381;

        public static int app_review_prompt_title = 2132017382;

        public static int app_review_rate_app_title = 2132017383;

        public static int app_review_reminder_title = 2132017384;

        public static int are_you_sure = 2132017386;

        public static int ask_a_question = 2132017387;

        public static int ask_a_question_call = 2132017388;

        public static int asset_statements = 2132017389;

        public static int assigned_parking_space = 2132017390;

        public static int associate_agent_title = 2132017391;

        public static int attendees_stage_add_title = 2132017392;

        public static int attendees_stage_missing_info_error = 2132017393;

        public static int attendees_stage_no_option = 2132017394;

        public static int attendees_stage_option_error = 2132017395;

        public static int attendees_stage_title = 2132017396;

        public static int attendees_stage_yes_option = 2132017397;

        public static int autocomplete_inactive_region_text = 2132017398;

        public static int automationWebServer = 2132017399;

        public static int availability_header = 2132017400;

        public static int availability_unknown = 2132017401;

        public static int available = 2132017402;

        public static int available_lease_terms = 2132017403;

        public static int available_to_tour_until = 2132017404;

        public static int back = 2132017405;

        public static int back_arrow = 2132017406;

        public static int basement_switch = 2132017409;

        public static int bath = 2132017410;

        public static int bath_range = 2132017411;

        public static int bathrooms = 2132017412;

        public static int baths = 2132017413;

        public static int baths_header = 2132017421;

        public static int bed = 2132017422;

        public static int bed_range = 2132017423;

        public static int bedrooms = 2132017424;

        public static int beds = 2132017425;

        public static int beds_baths_label = 2132017426;

        public static int beds_header = 2132017434;

        public static int beta = 2132017436;

        public static int bike_image_description = 2132017437;

        public static int bike_score_section_header = 2132017438;

        public static int bikeable = 2132017439;

        public static int bikers_paradise = 2132017440;

        public static int birds = 2132017441;

        public static int block_bank_owned_header = 2132017442;

        public static int block_below_min_header = 2132017443;

        public static int block_below_min_reason = 2132017444;

        public static int block_check_back_often = 2132017445;

        public static int block_contact_agent = 2132017446;

        public static int block_contact_listing_agent = 2132017447;

        public static int block_contact_support = 2132017448;

        public static int block_contact_team = 2132017449;

        public static int block_email_cta = 2132017450;

        public static int block_foreclosed_owned_by = 2132017451;

        public static int block_foreclosed_reason = 2132017452;

        public static int block_foreclosed_reason_learn_more = 2132017453;

        public static int block_fsbo_header = 2132017454;

        public static int block_fsbo_reason = 2132017455;

        public static int block_not_for_sale = 2132017456;

        public static int block_not_serviced_header = 2132017457;

        public static int block_not_serviced_reason = 2132017458;

        public static int block_ooa_confirmation = 2132017459;

        public static int block_ooa_confirmation_header = 2132017460;

        public static int block_out_of_area_header = 2132017461;

        public static int block_out_of_area_reason = 2132017462;

        public static int block_out_of_service_header = 2132017463;

        public static int block_out_of_service_reason = 2132017464;

        public static int block_partner_agent_interest = 2132017465;

        public static int block_partner_service_header = 2132017466;

        public static int block_partner_service_reason = 2132017467;

        public static int block_sale_pending_header = 2132017468;

        public static int block_sale_pending_reason = 2132017469;

        public static int block_see_redfin_agents = 2132017470;

        public static int block_working_with_agent = 2132017471;

        public static int book_it_now_legend = 2132017472;

        public static int bouncer_test_feature_setting = 2132017475;

        public static int bp_breed_restrictions = 2132017476;

        public static int bp_contact_info_subtitle = 2132017477;

        public static int bp_empty_rentals_sqft_range = 2132017478;

        public static int bp_fees_and_policies = 2132017479;

        public static int bp_floor_plan_sqft_range = 2132017480;

        public static int bp_floor_plans = 2132017481;

        public static int bp_forgot_password_check_inbox = 2132017482;

        public static int bp_forgot_password_description = 2132017483;

        public static int bp_forgot_password_header = 2132017484;

        public static int bp_forgot_password_reset_cta = 2132017485;

        public static int bp_forgot_password_reset_sent = 2132017486;

        public static int bp_forgot_password_set_sent = 2132017487;

        public static int bp_forgot_password_set_sent_to_email = 2132017488;

        public static int bp_key_attributes_bath = 2132017489;

        public static int bp_key_attributes_baths_label = 2132017490;

        public static int bp_key_attributes_bed = 2132017491;

        public static int bp_key_attributes_beds_label = 2132017492;

        public static int bp_key_attributes_dot = 2132017493;

        public static int bp_key_attributes_for_rent_label = 2132017494;

        public static int bp_key_attributes_price_label = 2132017495;

        public static int bp_key_attributes_sqft = 2132017496;

        public static int bp_key_attributes_sqft_label = 2132017497;

        public static int bp_lease_terms = 2132017498;

        public static int bp_multi_unit_rent_price_range = 2132017499;

        public static int bp_neighborhood_info_header = 2132017500;

        public static int bp_office_hours = 2132017501;

        public static int bp_pet_allowed = 2132017502;

        public static int bp_pet_policy_type = 2132017503;

        public static int bp_rental_contact_logged_out_disclaimer = 2132017504;

        public static int bp_rentals_tour_time_zone_explanation = 2132017505;

        public static int bp_see_less_details = 2132017506;

        public static int bp_see_more_details = 2132017507;

        public static int bp_send_password_cta = 2132017508;

        public static int bp_set_password_description = 2132017509;

        public static int bp_set_password_header = 2132017510;

        public static int bp_signin_empty_password_error = 2132017511;

        public static int bp_signin_login_disclaimer = 2132017512;

        public static int bp_signin_nudge_header = 2132017513;

        public static int bp_single_sqft = 2132017514;

        public static int breed_restrictions = 2132017515;

        public static int brokerage_logo = 2132017516;

        public static int brokerage_logo_content_description = 2132017517;

        public static int brokerage_onboarding_error = 2132017518;

        public static int brokerage_onboarding_loading_0_0 = 2132017519;

        public static int brokerage_onboarding_loading_0_1 = 2132017520;

        public static int brokerage_onboarding_loading_1_0 = 2132017521;

        public static int brokerage_onboarding_loading_1_1 = 2132017522;

        public static int brokerage_onboarding_loading_1_2 = 2132017523;

        public static int brokerage_onboarding_loading_1_3 = 2132017524;

        public static int brokerage_onboarding_loading_1_4 = 2132017525;

        public static int brokerage_onboarding_loading_1_5 = 2132017526;

        public static int brokerage_onboarding_loading_2_0 = 2132017527;

        public static int brokerage_onboarding_loading_2_1 = 2132017528;

        public static int brokerage_onboarding_loading_2_2 = 2132017529;

        public static int brokerage_onboarding_loading_2_3 = 2132017530;

        public static int brokerage_onboarding_loading_3_0 = 2132017531;

        public static int brokerage_onboarding_loading_4_0 = 2132017532;

        public static int brokerage_onboarding_loading_percent = 2132017533;

        public static int brokerage_onboarding_looking_to_sell_subtitle = 2132017534;

        public static int brokerage_onboarding_must_haves_subtitle = 2132017535;

        public static int brokerage_onboarding_welcome_description = 2132017536;

        public static int brokerage_onboarding_welcome_title = 2132017537;

        public static int btc_aa_question = 2132017538;

    }
}
