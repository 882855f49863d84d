package com.garraro.android.core;

public final class R {
  public static final class drawable {
    public static int redfin_logo_default = 0x7f08045f;

    public static int redfin_logo_default_no_tagline = 0x7f080460;

    public static int redfin_switch_track = 0x7f080461;

    public static int refresh_button = 0x7f080462;

    public static int refresh_button_active = 0x7f080463;

    public static int refresh_button_states = 0x7f080464;

    public static int reg_wall_icon = 0x7f080465;

    public static int region_tag_bg = 0x7f080466;

    public static int remove = 0x7f080467;

    public static int result_list_item_list_view_focus = 0x7f080468;

    public static int ring = 0x7f080469;

    public static int round_home_card_buttons_background = 0x7f08046b;

    public static int rounded_background_r6dp = 0x7f08046c;

    public static int rounded_black_bg = 0x7f08046d;

    public static int rounded_button = 0x7f08046e;

    public static int rounded_button_grey = 0x7f08046f;

    public static int rounded_corners_black_semi_transparent_bg = 0x7f080470;

    public static int rounded_gray_border_button_bg = 0x7f080471;

    public static int saved_search_loading_mask = 0x7f080473;

    public static int schools_tab_background = 0x7f080474;

    public static int seal_transparent = 0x7f080475;

    public static int search_bar_button_background = 0x7f080476;

    public static int search_bar_button_bg = 0x7f080477;

    public static int search_bar_buttons_text_color = 0x7f080478;

    public static int search_box_bg = 0x7f080479;

    public static int search_progress_bar_bg = 0x7f08047a;

    public static int section_header = 0x7f08047b;

    public static int section_header_top_border = 0x7f08047c;

    public static int selection_button = 0x7f08047d;

    public static int selection_button_colored_outline = 0x7f08047e;

    public static int selection_circle_check = 0x7f08047f;

    public static int sent_ghost_town_illustration = 0x7f080481;

    public static int share_btn_background = 0x7f080482;

    public static int shared_favorites = 0x7f080483;

    public static int shared_favorites_single = 0x7f080484;

    public static int shared_search_comment_bubble = 0x7f080485;

    public static int street_noise = 0x7f080487;

    public static int street_noise_disabled = 0x7f080488;

    public static int tab_indicator_ab = 0x7f080489;

    public static int tablet_list_border = 0x7f08048a;

    public static int text_select_handle_left = 0x7f08048d;

    public static int text_select_handle_middle = 0x7f08048e;

    public static int text_select_handle_right = 0x7f08048f;

    public static int thin_black_border_white_bg = 0x7f080491;

    public static int time_button_bg = 0x7f080492;

    public static int time_button_bg_selected = 0x7f080493;

    public static int top_gray_10_border = 0x7f080496;

    public static int top_gray_border = 0x7f080497;

    public static int top_gray_border_white_bg = 0x7f080498;

    public static int top_level_favorites_dashed_border = 0x7f080499;

    public static int top_level_favorites_ghosttown_heart = 0x7f08049a;

    public static int tour_status_line = 0x7f08049b;

    public static int tour_status_line_tablet = 0x7f08049c;

    public static int townhouse_filter = 0x7f08049d;

    public static int unrepresented_showings_notice_border = 0x7f08049f;

    public static int vertical_gradient_transparent_to_default_background = 0x7f0804a0;

    public static int vertical_line_divider = 0x7f0804a1;

    public static int white_90_rounded_corner = 0x7f0804a2;

    public static int white_bg_bottom_gray_border = 0x7f0804a3;

    public static int white_bg_rounded_corner = 0x7f0804a4;

    public static int white_bg_rounded_fab = 0x7f0804a5;

    public static int white_bg_small_rounded_corner = 0x7f0804a6;

    private drawable() {
    }
  }

  public static final class font {
    public static int roboto_500 = 0x7f090004;

    private font() {
    }
  }

  public static final class fraction {
    public static int nearest_home_distance_amount = 0x7f0a0000;

    private fraction() {
    }
  }

  public static final class id {
    public static int RightArrowIcon = 0x7f0b0007;

    public static int TermsOfService = 0x7f0b000f;

    public static int aaq_agent_detail = 0x7f0b0010;

    public static int aaq_agent_full_name = 0x7f0b0011;

    public static int aaq_agent_image = 0x7f0b0012;

    public static int aaq_agent_phone = 0x7f0b0013;

    public static int aaq_agent_title = 0x7f0b0014;

    public static int aaq_call = 0x7f0b0015;

    public static int aaq_partner_agent_subtitle = 0x7f0b0026;

    public static int aaq_partner_brokerage = 0x7f0b0027;

    public static int aaq_section_header = 0x7f0b002a;

    public static int aaq_text_or_call = 0x7f0b002b;

    public static int about_redfin_estimate_text = 0x7f0b002c;

    public static int above_private_comment_line_view_layout = 0x7f0b002d;

    public static int above_private_comment_view = 0x7f0b002e;

    public static int accept_tos_button = 0x7f0b0030;

    public static int accepted_financing_filter = 0x7f0b0031;

    public static int actionBarGradient = 0x7f0b0054;

    public static int actionButton = 0x7f0b0055;

    public static int action_bar = 0x7f0b0059;

    public static int action_bar_bottom_divider = 0x7f0b005b;

    public static int action_bar_toolbar = 0x7f0b0061;

    public static int action_bar_top_divider = 0x7f0b0062;

    public static int action_delete = 0x7f0b0065;

    public static int action_icon = 0x7f0b0067;

    public static int action_rentalContactBuildingFormFragment_to_rentalContactConfirmationFragment = 0x7f0b006e;

    public static int action_rentalContactBuildingFormFragment_to_rentalContactEmailPhoneFormFragment = 0x7f0b006f;

    public static int action_rentalContactBuildingFormFragment_to_rentalContactNameFormFragment = 0x7f0b0070;

    public static int action_rentalContactEmailPhoneFormFragment_to_rentalContactConfirmationFragment = 0x7f0b0071;

    public static int action_rentalContactNameFormFragment_to_rentalContactEmailPhoneFormFragment = 0x7f0b0072;

    public static int action_search = 0x7f0b0073;

    public static int actionbarDividerComposeView = 0x7f0b0075;

    public static int actionbar_divider_compose_view = 0x7f0b0076;

    public static int active = 0x7f0b0078;

    public static int activityLauncherFragment = 0x7f0b0079;

    public static int addMoreHomesFragment = 0x7f0b007c;

    public static int add_attendee = 0x7f0b007d;

    public static int add_attendee_title = 0x7f0b007e;

    public static int add_button = 0x7f0b007f;

    public static int add_commute_main_layout = 0x7f0b0080;

    public static int add_commute_tablet_layout_container = 0x7f0b0081;

    public static int add_commute_text_view = 0x7f0b0082;

    public static int add_homes_button = 0x7f0b0083;

    public static int add_homes_cta = 0x7f0b0084;

    public static int add_member_cta = 0x7f0b0085;

    public static int add_photos_after_ehf_icon = 0x7f0b0086;

    public static int add_photos_from_edit_facts_add_photos = 0x7f0b0087;

    public static int add_photos_from_edit_facts_maybe_later = 0x7f0b0088;

    public static int add_photos_from_edit_home_facts_buttons = 0x7f0b0089;

    public static int add_photos_header = 0x7f0b008a;

    public static int add_photos_subtext = 0x7f0b008b;

    public static int add_to_ohs_wrapper = 0x7f0b008c;

    public static int add_to_tour_text = 0x7f0b008d;

    public static int add_user_profile_pic_icon = 0x7f0b008e;

    public static int additionalDepositLabel = 0x7f0b008f;

    public static int additionalDepositValue = 0x7f0b0090;

    public static int additional_tour_card_status = 0x7f0b0091;

    public static int additional_tour_status_info_text = 0x7f0b0092;

    public static int address = 0x7f0b0093;

    public static int addressEntryDialog = 0x7f0b0094;

    public static int address_price_layout = 0x7f0b0095;

    public static int address_summary_center_shim = 0x7f0b0096;

    public static int address_text = 0x7f0b0097;

    public static int adviser_groups_list = 0x7f0b009b;

    public static int agentCardView = 0x7f0b009c;

    public static int agentHeadshotImage = 0x7f0b009d;

    public static int agentName = 0x7f0b009e;

    public static int agentNameText = 0x7f0b009f;

    public static int agentNumRatingsText = 0x7f0b00a0;

    public static int agentPhoto = 0x7f0b00a1;

    public static int agentRatingBar = 0x7f0b00a2;

    public static int agentRatingText = 0x7f0b00a3;

    public static int agentTitle = 0x7f0b00a4;

    public static int agentTypeText = 0x7f0b00a5;

    public static int agent_badge_image = 0x7f0b00a6;

    public static int agent_badge_name = 0x7f0b00a7;

    public static int agent_badge_value = 0x7f0b00a8;

    public static int agent_card = 0x7f0b00a9;

    public static int agent_card_linear = 0x7f0b00aa;

    public static int agent_email = 0x7f0b00ab;

    public static int agent_gray_border_view = 0x7f0b00ac;

    public static int agent_header = 0x7f0b00ad;

    public static int agent_highlights_container = 0x7f0b00ae;

    public static int agent_highlights_scroll_view = 0x7f0b00af;

    public static int agent_image = 0x7f0b00b0;

    public static int agent_in_control_of_experiment = 0x7f0b00b1;

    public static int agent_in_variant_of_experiment = 0x7f0b00b2;

    public static int agent_listed_status = 0x7f0b00b4;

    public static int agent_phone = 0x7f0b00b6;

    public static int agent_photo = 0x7f0b00b7;

    public static int agent_profile_footer = 0x7f0b00b8;

    public static int agent_profile_footer_aaq_button = 0x7f0b00b9;

    public static int agent_profile_footer_call_button = 0x7f0b00ba;

    public static int agent_profile_footer_include = 0x7f0b00bb;

    public static int agent_profile_footer_scf_button = 0x7f0b00bc;

    public static int agent_profile_footer_scf_container = 0x7f0b00bd;

    public static int agent_profile_listing_fee_text = 0x7f0b00be;

    public static int agent_row = 0x7f0b00bf;

    public static int agent_servicing_message = 0x7f0b00c0;

    public static int agent_status_message = 0x7f0b00c1;

    public static int agent_text_call_dialog = 0x7f0b00c2;

    public static int agent_title = 0x7f0b00c3;

    public static int ahd_app_bar_layout = 0x7f0b00c4;

    public static int ahd_cta = 0x7f0b00c5;

    public static int ahd_home_card = 0x7f0b00c6;

    public static int ahd_home_card_bp = 0x7f0b00c7;

    public static int ahd_home_card_checkbox = 0x7f0b00c8;

    public static int ahd_progress_bar = 0x7f0b00c9;

    public static int ahd_recycler_view = 0x7f0b00ca;

    public static int ahd_tab_layout = 0x7f0b00cb;

    public static int ahd_view_details = 0x7f0b00cc;

    public static int ahd_view_pager = 0x7f0b00cd;

    public static int air_conditioning_filter = 0x7f0b00ce;

    public static int alertSettingsFragment = 0x7f0b00cf;

    public static int alert_action = 0x7f0b00d1;

    public static int alert_banner_layout = 0x7f0b00d2;

    public static int alert_message = 0x7f0b00d3;

    public static int alert_primary_button = 0x7f0b00d4;

    public static int alert_secondary_button = 0x7f0b00d5;

    public static int alert_settings_app_toggle = 0x7f0b00d6;

    public static int alert_settings_email_daily = 0x7f0b00d7;

    public static int alert_settings_email_group = 0x7f0b00d8;

    public static int alert_settings_email_instant = 0x7f0b00d9;

    public static int alert_settings_email_toggle = 0x7f0b00da;

    public static int alert_settings_text_toggle = 0x7f0b00db;

    public static int alert_title = 0x7f0b00dc;

    public static int alt_facebook_join_button = 0x7f0b00e2;

    public static int alt_facebook_join_button_include = 0x7f0b00e3;

    public static int alt_google_join_button = 0x7f0b00e4;

    public static int alt_google_join_button_include = 0x7f0b00e5;

    public static int alt_owner_verification_checkbox = 0x7f0b00e6;

    public static int alt_owner_verification_content = 0x7f0b00e7;

    public static int alt_owner_verification_header = 0x7f0b00e8;

    public static int alt_owner_verification_subheader = 0x7f0b00e9;

    public static int alt_owner_verification_verify_button = 0x7f0b00ea;

    public static int amenities_animation_duration = 0x7f0b00ee;

    public static int amenities_divider = 0x7f0b00ef;

    public static int amenities_filter_header = 0x7f0b00f0;

    public static int amenities_section_header = 0x7f0b00f1;

    public static int apartment_filter = 0x7f0b00fa;

    public static int appBarLayout = 0x7f0b00fb;

    public static int app_bar_layout = 0x7f0b0105;

    public static int applyButton = 0x7f0b012c;

    public static int apply_filter_button = 0x7f0b012d;

    public static int appointmentDetailsText = 0x7f0b012e;

    public static int appointmentIcon = 0x7f0b012f;

    public static int ask_a_question_button = 0x7f0b0132;

    public static int ask_a_question_notes_cta = 0x7f0b0133;

    public static int at = 0x7f0b0135;

    public static int attendee_email = 0x7f0b0136;

    public static int attendee_first_name = 0x7f0b0137;

    public static int attendee_last_name = 0x7f0b0138;

    public static int attendees_message = 0x7f0b0139;

    public static int attendees_no_option = 0x7f0b013a;

    public static int attendees_radio_group = 0x7f0b013b;

    public static int attendees_stage = 0x7f0b013c;

    public static int attendees_stage_layout = 0x7f0b013d;

    public static int attendees_yes_option = 0x7f0b013e;

    public static int attribution_text = 0x7f0b013f;

    public static int auto_complete_jewel_text = 0x7f0b0145;

    public static int auto_complete_nearby_type = 0x7f0b0146;

    public static int auto_complete_notify_text = 0x7f0b0147;

    public static int auto_complete_recent_row_type = 0x7f0b0148;

    public static int auto_complete_row = 0x7f0b0149;

    public static int auto_complete_row_bottom_divider = 0x7f0b014a;

    public static int auto_complete_row_sub_title = 0x7f0b014b;

    public static int auto_complete_row_title = 0x7f0b014c;

    public static int auto_complete_row_type = 0x7f0b014d;

    public static int auto_complete_section_header_icon = 0x7f0b014e;

    public static int auto_complete_section_header_more_text = 0x7f0b014f;

    public static int auto_complete_section_header_title = 0x7f0b0150;

    public static int auto_complete_section_header_top_divider = 0x7f0b0151;

    public static int auto_complete_section_header_type = 0x7f0b0152;

    public static int available_to_tour_until_text = 0x7f0b0154;

    public static int avm_info = 0x7f0b0155;

    public static int avm_info_container = 0x7f0b0156;

    public static int baa_incomplete_notice = 0x7f0b0157;

    public static int baa_incomplete_notice_layout = 0x7f0b0158;

    public static int background_view = 0x7f0b0159;

    public static int banner_button = 0x7f0b015b;

    public static int banner_container = 0x7f0b015c;

    public static int banner_text_view = 0x7f0b0160;

    public static int banner_wrapper = 0x7f0b0162;

    public static int barrier2 = 0x7f0b0164;

    public static int base_card_layout = 0x7f0b0165;

    public static int basement_type_filter_checklist = 0x7f0b0167;

    public static int batch_two_control_accessible_only_filter = 0x7f0b0168;

    public static int batch_two_variant_accessible_only_filter = 0x7f0b0169;

    public static int bath_range_max = 0x7f0b016a;

    public static int bath_range_min = 0x7f0b016b;

    public static int bath_section = 0x7f0b016c;

    public static int baths = 0x7f0b016d;

    public static int baths_divider = 0x7f0b016e;

    public static int baths_filter = 0x7f0b016f;

    public static int baths_filter_section_header = 0x7f0b0170;

    public static int baths_text = 0x7f0b0171;

    public static int bed_bath_sqft_section = 0x7f0b0172;

    public static int bed_range_max = 0x7f0b0173;

    public static int bed_range_min = 0x7f0b0174;

    public static int bed_section = 0x7f0b0175;

    public static int beds = 0x7f0b0176;

    public static int beds_divider = 0x7f0b0177;

    public static int beds_filter = 0x7f0b0178;

    public static int beds_filter_section_header = 0x7f0b0179;

    public static int beds_text = 0x7f0b017a;

    public static int below_home_photo_layout = 0x7f0b017d;

    public static int below_the_fold_content = 0x7f0b017e;

    public static int below_the_fold_filters_stub = 0x7f0b017f;

    public static int big_photo_constraint_layout = 0x7f0b0181;

    public static int bike_button = 0x7f0b0182;

    public static int bike_score_filter = 0x7f0b0183;

    public static int book_it_now_icon = 0x7f0b0187;

    public static int book_it_now_legend = 0x7f0b0188;

    public static int bottom_controls = 0x7f0b018b;

    public static int bottom_sheet_drag_indicator = 0x7f0b018c;

    public static int bouncer_clear_overrides = 0x7f0b0191;

    public static int bouncer_description = 0x7f0b0192;

    public static int bouncer_feature_list_view = 0x7f0b0193;

    public static int bouncer_feature_text = 0x7f0b0194;

    public static int bouncer_filter = 0x7f0b0195;

    public static int bouncer_name = 0x7f0b0196;

    public static int bouncer_option_radio_group = 0x7f0b0197;

    public static int bouncer_refresh_from_server = 0x7f0b0198;

    public static int bouncer_stingray_version = 0x7f0b0199;

    public static int bouncer_test_update = 0x7f0b019a;

    public static int bouncer_toggle_test_feature_button = 0x7f0b019b;

    public static int bouncer_value = 0x7f0b019c;

    public static int brokerageTourCheckoutFlowFragment = 0x7f0b019e;

    public static int brokerage_onboarding_error = 0x7f0b019f;

    public static int brokerage_onboarding_loading_progress_bar = 0x7f0b01a0;

    public static int brokerage_onboarding_loading_progress_percent = 0x7f0b01a1;

    public static int brokerage_onboarding_loading_progress_text = 0x7f0b01a2;

    public static int brokerage_onboarding_loading_stage = 0x7f0b01a3;

    public static int brokerage_onboarding_reaction = 0x7f0b01a4;

    public static int brokerage_onboarding_recycler = 0x7f0b01a5;

    public static int brokerage_onboarding_subtitle = 0x7f0b01a6;

    public static int brokerage_onboarding_title = 0x7f0b01a7;

    public static int brokerage_onboarding_welcome = 0x7f0b01a8;

    public static int brokerage_onboarding_welcome_button = 0x7f0b01a9;

    public static int btcf_nav_graph = 0x7f0b01af;

    public static int button = 0x7f0b01b0;

    public static int buttonSpacer = 0x7f0b01b2;

    public static int button_helper = 0x7f0b01b4;

    public static int button_icon = 0x7f0b01b5;

    public static int button_text = 0x7f0b01b6;

    public static int button_wrapper = 0x7f0b01b7;

    public static int callButton = 0x7f0b01b9;

    public static int call_agent = 0x7f0b01bb;

    public static int call_agent_button = 0x7f0b01bc;

    public static int call_us_link = 0x7f0b01bd;

    public static int cancel = 0x7f0b01be;

    public static int cancel_agent_contact_button = 0x7f0b01c0;

    public static int cancel_button = 0x7f0b01c1;

    public static int cancel_filter_button = 0x7f0b01c2;

    public static int cancel_msg = 0x7f0b01c3;

    public static int cancel_reason = 0x7f0b01c4;

    public static int cancel_sms_options_button = 0x7f0b01c5;

    public static int cant_receive_text_button = 0x7f0b01c6;

    public static int car_button = 0x7f0b01c7;

    public static int careers_button = 0x7f0b01ca;

    public static int carousel_recycler_view = 0x7f0b01cb;

    public static int cats_allowed_filter = 0x7f0b01cd;

    public static int centerShim = 0x7f0b01d1;

    public static int change_location_layout = 0x7f0b01d7;

    public static int chat_comment_time = 0x7f0b01d8;

    public static int chat_user_image = 0x7f0b01d9;

    public static int chat_user_name = 0x7f0b01da;

    public static int check_image = 0x7f0b01db;

    public static int checked_text_view_check = 0x7f0b01de;

    public static int checked_text_view_text = 0x7f0b01df;

    public static int chevron = 0x7f0b01e0;

    public static int claim_or_sell_home_ldp_button = 0x7f0b01e8;

    public static int claim_or_sell_home_track_description = 0x7f0b01e9;

    public static int claim_or_sell_home_wrapper_layout = 0x7f0b01ea;

    public static int classes_and_events = 0x7f0b01eb;

    public static int clear_button = 0x7f0b01ec;

    public static int clear_button_multi_region = 0x7f0b01ed;

    public static int close_button = 0x7f0b01f2;

    public static int clue_home_container = 0x7f0b01f4;

    public static int cobuyer_entry = 0x7f0b01f5;

    public static int cohort_title = 0x7f0b01f6;

    public static int coming_soon_bottom_sheet = 0x7f0b0206;

    public static int coming_soon_button_got_it = 0x7f0b0207;

    public static int coming_soon_close_button = 0x7f0b0208;

    public static int comment_input = 0x7f0b0209;

    public static int comment_send_button = 0x7f0b020a;

    public static int comment_submission_failed_error = 0x7f0b020b;

    public static int comment_text = 0x7f0b020c;

    public static int committed_to_nonredfin_radio_button = 0x7f0b020d;

    public static int common_flyout_carrot = 0x7f0b020e;

    public static int common_flyout_close_button = 0x7f0b020f;

    public static int common_flyout_header = 0x7f0b0210;

    public static int common_flyout_message = 0x7f0b0211;

    public static int common_flyout_tooltip = 0x7f0b0212;

    public static int commute_address_text = 0x7f0b0213;

    public static int commute_divider = 0x7f0b0214;

    public static int commute_icon = 0x7f0b0215;

    public static int commute_text = 0x7f0b0216;

    public static int commute_time_layout = 0x7f0b0217;

    public static int commute_time_recycler_view = 0x7f0b0218;

    public static int commute_time_shimmer = 0x7f0b0219;

    public static int commute_title = 0x7f0b021a;

    public static int completionStateIcon = 0x7f0b021b;

    public static int compose_climate_factor_section = 0x7f0b021c;

    public static int compose_key_details_section = 0x7f0b021d;

    public static int compose_key_listing_agent_info_card = 0x7f0b021e;

    public static int compose_ldp_block_box = 0x7f0b021f;

    public static int compose_listed_by = 0x7f0b0220;

    public static int compose_map_banner = 0x7f0b0221;

    public static int compose_mls_disclaimer_section = 0x7f0b0222;

    public static int compose_multi_region_search = 0x7f0b0223;

    public static int compose_neighborhood_info_section = 0x7f0b0224;

    public static int compose_price_summary = 0x7f0b0226;

    public static int compose_sales_and_tax_history = 0x7f0b0227;

    public static int compose_seller_consult_section = 0x7f0b0228;

    public static int compose_tour_cta = 0x7f0b0229;

    public static int compose_tour_insights_section = 0x7f0b022a;

    public static int compose_urgency_messaging_banner = 0x7f0b022b;

    public static int composer_comment_container = 0x7f0b022e;

    public static int condo_filter = 0x7f0b0230;

    public static int confirmPartnerServiceDialog = 0x7f0b0231;

    public static int confirm_password = 0x7f0b0233;

    public static int confirm_pw_cancel_button = 0x7f0b0234;

    public static int confirm_pw_forgot_spinner_container = 0x7f0b0235;

    public static int confirm_pw_reset_password_link = 0x7f0b0236;

    public static int confirm_pw_signin_button = 0x7f0b0237;

    public static int confirm_pw_text = 0x7f0b0238;

    public static int confirm_view = 0x7f0b0239;

    public static int confirmation_agent_about_me_body = 0x7f0b023a;

    public static int confirmation_agent_about_me_title = 0x7f0b023b;

    public static int confirmation_agent_email = 0x7f0b023c;

    public static int confirmation_agent_full_name = 0x7f0b023d;

    public static int confirmation_agent_highlights_title = 0x7f0b023e;

    public static int confirmation_agent_intro_body = 0x7f0b023f;

    public static int confirmation_agent_intro_header = 0x7f0b0240;

    public static int confirmation_agent_label = 0x7f0b0241;

    public static int confirmation_agent_phone_number = 0x7f0b0242;

    public static int confirmation_agent_photo = 0x7f0b0243;

    public static int confirmation_agent_rating = 0x7f0b0244;

    public static int confirmation_agent_rating_bar = 0x7f0b0245;

    public static int confirmation_agent_reviews = 0x7f0b0246;

    public static int confirmation_associate_agent_agent_intro = 0x7f0b0247;

    public static int confirmation_associate_agent_body = 0x7f0b0248;

    public static int confirmation_associate_agent_title = 0x7f0b0249;

    public static int confirmation_could_not_verify = 0x7f0b024b;
  }
}
