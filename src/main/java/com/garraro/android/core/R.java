package com.garraro.android.core;

/*
 * Resource ID holder for the app.
 */
public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int fab_press = 2130771997;
        public static int fade_in = 2130771998;
        public static int fade_out = 2130772000;
        public static int push_left_in = 2130772010;
        public static int push_left_out = 2130772011;
        public static int push_right_in = 2130772012;
        public static int push_right_out = 2130772013;
        public static int slide_down_from_top = 2130772015;
        public static int slide_down_to_bottom = 2130772016;
        public static int slide_left = 2130772017;
        public static int slide_right = 2130772018;
        public static int slide_up_from_bottom = 2130772020;
        public static int slide_up_to_top = 2130772021;
    }

    public static final class animator {
        private animator() {
        }

        public static int expand_on_click = 2130837507;
    }

    public static final class array {
        private array() {
        }

        public static int day_names = 2130903043;
        public static int debug_homecard_property_types = 2130903044;
        public static int debug_map_pin_badge_types = 2130903045;
        public static int downpayment_array = 2130903047;
        public static int price_array = 2130903050;
        public static int state_codes_array = 2130903051;
        public static int state_names_array = 2130903052;
    }

    public static final class attr {
        private attr() {
        }

        public static int allowNull = 2130968627;
        public static int angle = 2130968634;
        public static int auto_start = 2130968657;
        public static int base_alpha = 2130968681;
        public static int disabledSrc = 2130968959;
        public static int disabledTextColor = 2130968960;
        public static int dropoff = 2130968993;
        public static int duration = 2130968994;
        public static int enabled = 2130969008;
        public static int filterValueDelegate = 2130969058;
        public static int fixed_height = 2130969063;
        public static int fixed_width = 2130969064;
        public static int hint = 2130969133;
        public static int imageHeight = 2130969157;
        public static int intensity = 2130969172;
        public static int keyAttributeLabel = 2130969208;
        public static int layout = 2130969223;
        public static int layout_style = 2130969311;
        public static int marginStart = 2130969370;
        public static int maxFilterRiftTarget = 2130969413;
        public static int minFilterRiftTarget = 2130969427;
        public static int name = 2130969469;
        public static int nameTextColor = 2130969470;
        public static int relative_height = 2130969569;
        public static int relative_width = 2130969570;
        public static int repeat_count = 2130969572;
        public static int repeat_delay = 2130969573;
        public static int repeat_mode = 2130969574;
        public static int riftSection = 2130969582;
        public static int riftTarget = 2130969583;
        public static int searchQueryParam = 2130969604;
        public static int shape = 2130969614;
        public static int state = 2130969685;
        public static int tilt = 2130969839;
        public static int underlineColor = 2130969897;
    }

    public static final class bool {
        private bool() {
        }

        public static int ga_autoActivityTracking = 2131034117;
        public static int ga_reportUncaughtExceptions = 2131034118;
    }

    public static final class color {
        private color() {
        }

        public static int accent_blue = 2131099673;
        public static int agent_badge_value_background_color = 2131099676;
        public static int alert_banner_border = 2131099677;
        public static int alert_banner_fill = 2131099678;
        public static int avm_comp_home_pin = 2131099681;
        public static int avm_comp_home_pin_selected = 2131099682;
        public static int background_my_redfin = 2131099687;
        public static int black = 2131099689;
        public static int black_80 = 2131099690;
        public static int black_alpha = 2131099691;
        public static int black_commute = 2131099692;
        public static int black_semi_transparent = 2131099693;
        public static int black_text = 2131099694;
        public static int bottom_bar_text_color = 2131099695;
        public static int bottom_buttons_stroke = 2131099696;
        public static int button_link = 2131099707;
        public static int button_primary_color = 2131099710;
        public static int color_background_secondary = 2131099718;
        public static int color_background_subtle = 2131099719;
        public static int color_blue_700 = 2131099720;
        public static int color_blue_800 = 2131099721;
        public static int color_border_primary = 2131099722;
        public static int color_border_secondary = 2131099723;
        public static int color_icon_negative = 2131099724;
        public static int color_icon_secondary = 2131099725;
        public static int color_overlay_accent_pressed = 2131099726;
        public static int color_red_100 = 2131099727;
        public static int color_surface_inset = 2131099728;
        public static int color_surface_primary = 2131099729;
        public static int color_surface_secondary = 2131099730;
        public static int color_text_primary = 2131099731;
        public static int confirmation_green = 2131099760;
        public static int dark_gray_semi_transparent = 2131099761;
        public static int dark_text = 2131099762;
        public static int dark_text_light_disabled = 2131099763;
        public static int debug_icon_background = 2131099769;
        public static int default_background = 2131099770;
        public static int default_background_50 = 2131099771;
        public static int default_border = 2131099772;
        public static int default_clickable_span_color = 2131099773;
        public static int default_color_surface = 2131099774;
        public static int default_color_surface_card = 2131099775;
        public static int default_header_text = 2131099776;
        public static int default_text = 2131099777;
        public static int direct_access_tour_survey_disabled_footer_cta = 2131099820;
        public static int direct_access_tour_survey_disabled_footer_cta_text = 2131099821;
        public static int disabled_background = 2131099822;
        public static int disabled_button_text = 2131099823;
        public static int disabled_content = 2131099824;
        public static int disabled_square_home_card = 2131099825;
        public static int drawer_item_pressed = 2131099828;
        public static int dyos_polygon_no_overlay_fill_color = 2131099829;
        public static int dyos_polygon_overlay_fill_color = 2131099830;
        public static int fb_button_color = 2131099849;
        public static int filters_border_blue = 2131099850;
        public static int flood_graph_bar_background = 2131099851;
        public static int flood_graph_bar_foreground = 2131099852;
        public static int flood_map_legend_color_1 = 2131099853;
        public static int flood_map_legend_color_2 = 2131099854;
        public static int flood_map_legend_color_3 = 2131099855;
        public static int flood_map_legend_color_4 = 2131099856;
        public static int flood_map_legend_color_5 = 2131099857;
        public static int gold = 2131099860;
        public static int google_button_color = 2131099861;
        public static int gray_900 = 2131099862;
        public static int gray_divider = 2131099863;
        public static int gray_semi_transparent = 2131099864;
        public static int gray_semi_transparent_cover = 2131099865;
        public static int home_row_text = 2131099868;
        public static int hot_home_orange = 2131099869;
        public static int ic_launcher_background = 2131099870;
        public static int icon_alert = 2131099872;
        public static int icon_primary_default = 2131099873;
        public static int icon_primary_default_ic = 2131099874;
        public static int illus_accent = 2131099875;
        public static int illus_background = 2131099876;
        public static int illus_brand_fill = 2131099878;
        public static int illus_dark_fill_static = 2131099879;
        public static int illus_highlight = 2131099882;
        public static int illus_premier_fill = 2131099883;
        public static int illus_stroke = 2131099884;
        public static int illus_stroke_static = 2131099885;
        public static int ldp_background_gray = 2131099886;
        public static int ldp_summary_text_color = 2131099887;
        public static int legal_text_color = 2131099888;
        public static int light_border = 2131099889;
        public static int light_text = 2131099890;
        public static int lime_green = 2131099891;
        public static int link_blue = 2131099892;
        public static int map_buttons_background = 2131100211;
        public static int map_parcel_fill = 2131100216;
        public static int mini_map_marker_fill_color = 2131100323;
        public static int mini_map_polygon_fill_activish = 2131100324;
        public static int mini_map_polygon_fill_rental = 2131100325;
        public static int mini_map_polygon_fill_sold = 2131100326;
        public static int mini_map_polygon_stroke_activish = 2131100327;
        public static int mini_map_polygon_stroke_rental = 2131100328;
        public static int mini_map_polygon_stroke_sold = 2131100329;
        public static int mortgage_calculator_blue = 2131100330;
        public static int multi_selector_default = 2131100382;
        public static int multi_selector_selected = 2131100383;
        public static int multi_stage_tour_checkout_disabled_footer_cta = 2131100384;
        public static int multi_stage_tour_confirmation_reviews_link = 2131100385;
        public static int multi_stage_tour_confirmation_title = 2131100386;
        public static int must_see_orange = 2131100387;
        public static int nav_background = 2131100388;
        public static int navigation_bar_translucent = 2131100389;
        public static int open_house_card_edit_background = 2131100393;
        public static int owner_verification_notice_header = 2131100394;
        public static int photo_lightbox_focus = 2131100395;
        public static int polygon_border_stroke_color = 2131100417;
        public static int polygon_border_stroke_color_dark = 2131100418;
        public static int polygon_stroke_color = 2131100419;
        public static int progress_bar_primary = 2131100428;
        public static int property_type_filter_text = 2131100429;
        public static int reaction_background = 2131100777;
        public static int red = 2131100778;
        public static int redbrand_red = 2131100779;
        public static int redbrand_red_disabled = 2131100780;
        public static int redbrand_red_nav_bar = 2131100781;
        public static int redbrand_red_nav_bar_text = 2131100782;
        public static int redesign_blue_100 = 2131100784;
        public static int redesign_blue_500 = 2131100785;
        public static int redesign_blue_700 = 2131100786;
        public static int redesign_gray_300 = 2131100787;
        public static int redesign_gray_700 = 2131100788;
        public static int redesign_green_600 = 2131100789;
        public static int redesign_green_600_75 = 2131100790;
        public static int redesign_green_700 = 2131100791;
        public static int redesign_icon = 2131100792;
        public static int redesign_indigo_700 = 2131100793;
        public static int redesign_lime_700 = 2131100794;
        public static int redesign_link = 2131100795;
        public static int redesign_orange_700 = 2131100796;
        public static int redesign_pink_700 = 2131100797;
        public static int redesign_primary = 2131100798;
        public static int redesign_red_700 = 2131100799;
        public static int redesign_secondary = 2131100800;
        public static int redesign_selectable_button_text_color = 2131100801;
        public static int redesign_sunset_400 = 2131100802;
        public static int redesign_sunset_700 = 2131100803;
        public static int redesign_teal_300 = 2131100804;
        public static int redesign_violet_700 = 2131100805;
        public static int redesign_yellow_200 = 2131100806;
        public static int redesign_yellow_700 = 2131100807;
        public static int redfin_blue = 2131100808;
        public static int redfin_blue_light = 2131100809;
        public static int redfin_dark_text = 2131100810;
        public static int redfin_error_color = 2131100811;
        public static int redfin_gray_10 = 2131100812;
        public static int redfin_gray_20 = 2131100813;
        public static int redfin_gray_30 = 2131100814;
        public static int redfin_gray_5 = 2131100815;
        public static int redfin_gray_55 = 2131100816;
        public static int redfin_gray_700 = 2131100817;
        public static int redfin_gray_80 = 2131100818;
        public static int redfin_gray_90 = 2131100819;
        public static int redfin_gray_dark = 2131100820;
        public static int redfin_gray_light = 2131100821;
        public static int redfin_gray_medium = 2131100822;
        public static int redfin_gray_my_redfin = 2131100823;
        public static int redfin_gray_warm_50 = 2131100824;
        public static int relative_decrease = 2131100825;
        public static int relative_increase = 2131100826;
        public static int result_list_item_list_view_text_focus = 2131100827;
        public static int rounded_corner_edit_text_bg = 2131100830;
        public static int sash_back_on_market = 2131100831;
        public static int sash_backup_offers = 2131100832;
        public static int sash_bought = 2131100833;
        public static int sash_brokerage_text_color = 2131100834;
        public static int sash_coming_soon = 2131100835;
        public static int sash_conditional = 2131100836;
        public static int sash_contingent = 2131100837;
        public static int sash_default = 2131100838;
        public static int sash_directaccess = 2131100839;
        public static int sash_for_sale = 2131100840;
        public static int sash_foreclosure = 2131100841;
        public static int sash_foreground = 2131100842;
        public static int sash_fsbo = 2131100843;
        public static int sash_hot_home = 2131100844;
        public static int sash_housing_type = 2131100845;
        public static int sash_key_background = 2131100846;
        public static int sash_model_home = 2131100847;
        public static int sash_new_construction = 2131100848;
        public static int sash_newhome = 2131100849;
        public static int sash_none = 2131100850;
        public static int sash_not_for_sale = 2131100851;
        public static int sash_offer_show = 2131100852;
        public static int sash_open_house = 2131100853;
        public static int sash_pending = 2131100854;
        public static int sash_price_change = 2131100855;
        public static int sash_ready_to_build = 2131100856;
        public static int sash_redfin = 2131100857;
        public static int sash_rental_deal = 2131100858;
        public static int sash_short_sale = 2131100859;
        public static int sash_signature_text_color = 2131100860;
        public static int sash_sold = 2131100861;
        public static int sash_tour_insight = 2131100862;
        public static int sash_unavailable = 2131100863;
        public static int sash_under_contract = 2131100864;
        public static int sash_virtual_tour = 2131100865;
        public static int selectable_button_text_color = 2131100870;
        public static int silver = 2131100871;
        public static int slightly_transparent_gray_10 = 2131100872;
        public static int sold_blue = 2131100873;
        public static int static_white = 2131100874;
        public static int status_bar_light = 2131100875;
        public static int status_bar_semi_transparent_black = 2131100876;
        public static int text_primary = 2131100888;
        public static int text_shadow = 2131100889;
        public static int transparent = 2131100892;
        public static int unrepresented_showings_notice = 2131100893;
        public static int white = 2131100896;
        public static int white_30_opacity_filter = 2131100897;
        public static int white_90 = 2131100898;
        public static int white_alpha_50 = 2131100899;
        public static int white_pressed = 2131100900;
        public static int white_text = 2131100901;
    }

    public static final class dimen {
        public static int aaq_confirmation_margin = 2131165184;
        public static int aaq_ldp_margin = 2131165185;
        public static int aaq_ldp_text_margin = 2131165186;
        public static int about_estimate_button_height = 2131165268;
        public static int about_estimate_button_margin = 2131165269;
        public static int about_estimate_padding = 2131165270;
        public static int about_estimate_small_margin = 2131165271;
        public static int about_estimate_text_size = 2131165272;
        public static int action_bar_height = 2131165273;
        public static int action_bar_text_size = 2131165275;
        public static int actionbar_elevation_size = 2131165276;
        public static int actionbar_elevation_size_edge_to_edge = 2131165277;
        public static int activity_horizontal_margin = 2131165278;
        public static int activity_vertical_margin = 2131165279;
        public static int add_profile_pic_icon_padding = 2131165280;
        public static int add_profile_pic_icon_size = 2131165281;
        public static int agent_badge_value_background_size = 2131165282;
        public static int agent_badge_value_background_stroke = 2131165283;
        public static int agent_badge_view_height = 2131165284;
        public static int agent_badge_view_width = 2131165285;
        public static int agent_card_contact_button_divider_height = 2131165286;
        public static int agent_pic_size = 2131165287;
        public static int agent_profile_aaq_text_height = 2131165288;
        public static int agent_profile_aaq_text_margin = 2131165289;
        public static int agent_profile_call_margin = 2131165290;
        public static int agent_profile_call_padding = 2131165291;
        public static int agent_profile_call_width = 2131165292;
        public static int agent_profile_footer_margin = 2131165293;
        public static int agent_profile_footer_padding = 2131165294;
        public static int agent_profile_seller_consult_cta_margin = 2131165295;
        public static int alert_settings_edit_all_button_height = 2131165296;
        public static int app_onboarding_content_max_width = 2131165297;
        public static int app_onboarding_login_content_vertical_margin = 2131165298;
        public static int app_onboarding_login_logo_height = 2131165299;
        public static int app_onboarding_login_logo_vertical_margin = 2131165300;
        public static int app_onboarding_login_logo_width = 2131165301;
        public static int app_onboarding_title_text_size = 2131165302;
        public static int app_review_prompt_height = 2131165303;
        public static int app_review_prompt_main_text_margin = 2131165304;
        public static int app_review_prompt_width_tablet = 2131165305;
        public static int app_review_rate_app_main_text_margin = 2131165306;
        public static int app_review_rate_app_subtext_margin = 2131165307;
        public static int app_review_reminder_main_text_margin = 2131165308;
        public static int body_text_size = 2131165312;
        public static int body_text_size_smaller = 2131165313;
        public static int body_text_size_smallest = 2131165314;
        public static int border_offset = 2131165315;
        public static int button_corner_radius = 2131165318;
        public static int button_corner_radius_large = 2131165319;
        public static int button_corner_radius_small = 2131165320;
        public static int button_disabled_alpha = 2131165321;
        public static int button_enabled_alpha = 2131165322;
        public static int coming_soon_body_size = 2131165343;
        public static int coming_soon_margin_body = 2131165344;
        public static int coming_soon_title_size = 2131165345;
        public static int common_zero_dp = 2131165346;
        public static int commute_item_icon_size = 2131165347;
        public static int commute_ldp_title_padding = 2131165348;
        public static int commute_ldp_vertical_padding = 2131165349;
        public static int commute_text_bottom_padding = 2131165350;
        public static int commute_text_height = 2131165351;
        public static int commute_type_button_height = 2131165352;
        public static int commute_type_layout_height = 2131165353;
        public static int commute_type_selector_top_margin = 2131165354;
        public static int comp_home_marker_size = 2131165355;
        public static int concierge_comp_between_section_spacing = 2131165363;
        public static int concierge_comp_disclaimer_spacing = 2131165364;
        public static int concierge_comp_list_item_spacing = 2131165365;
        public static int concierge_comp_within_section_spacing = 2131165366;
        public static int cop_widget_right_side_image_size = 2131165367;
        public static int date_picker_negative_padding = 2131165368;
        public static int default_button_elevation = 2131165370;
        public static int default_card_corner_radius = 2131165371;
        public static int default_card_corner_radius_bp = 2131165372;
        public static int default_card_elevation = 2131165373;
        public static int default_line_spacing = 2131165376;
        public static int dialog_footer = 2131165427;
        public static int dialog_header = 2131165428;
        public static int dialog_horizontal_padding = 2131165429;
        public static int dialog_min_width = 2131165430;
        public static int dialog_vertical_offset = 2131165431;
        public static int dialog_vertical_padding = 2131165432;
        public static int direct_access_survey_close_elevation = 2131165433;
        public static int disabled_filter_flyout_min_width = 2131165436;
        public static int divider_width = 2131165437;
        public static int edit_shortlist_home_cards_min_height = 2131165438;
        public static int edit_text_margin_horizontal = 2131165439;
        public static int edit_text_margin_vertical = 2131165440;
        public static int edit_text_vertical_padding = 2131165441;
        public static int elevation_default = 2131165455;
        public static int email_ldp_card_minimum_height = 2131165456;
        public static int error_panel_image_size = 2131165457;
        public static int estimate_section_comps_home_card_padding = 2131165458;
        public static int estimate_section_comps_margin = 2131165459;
        public static int estimate_section_comps_offset = 2131165460;
        public static int estimate_section_layout_margin = 2131165461;
        public static int estimate_section_layout_margin_large = 2131165462;
        public static int estimate_section_map_view_height = 2131165463;
        public static int estimate_section_notice = 2131165464;
        public static int estimate_section_notice_vertical_margin = 2131165465;
        public static int estimate_section_text_size = 2131165466;
        public static int estimate_section_text_view_line_spacing = 2131165467;
        public static int estimate_section_texts_margin = 2131165468;
        public static int estimate_section_value = 2131165469;
        public static int expandable_text_view_fading_edge_length = 2131165505;
        public static int fab_bottom_padding = 2131165506;
        public static int fab_elevation = 2131165507;
        public static int fab_height = 2131165508;
        public static int fab_icon_size = 2131165509;
        public static int fab_press_translation_z = 2131165510;
        public static int fab_space_between_buttons = 2131165511;
        public static int fab_tablet_attribution_space = 2131165512;
        public static int fab_text_size = 2131165513;
        public static int fab_top_padding = 2131165514;
        public static int fab_width = 2131165515;
        public static int fat_divider_height = 2131165519;
        public static int feed_home_card_bottom_margin = 2131165520;
        public static int feed_settings_margin = 2131165521;
        public static int feed_settings_margin_top = 2131165522;
        public static int filter_form_deals_filter_checkbox_tap_target = 2131165524;
        public static int filter_form_filter_bottom_margin = 2131165525;
        public static int filter_form_filter_horizontal_margin = 2131165526;
        public static int filter_form_indented_filter_start_margin = 2131165527;
        public static int filter_form_spinner_filter_start_margin = 2131165528;
        public static int filter_monthly_payment_filter_horizontal_margin = 2131165529;
        public static int filter_tooltip_padding = 2131165530;
        public static int footer_elevation = 2131165532;
        public static int gap_default = 2131165533;
        public static int gap_default_large = 2131165534;
        public static int gap_large = 2131165535;
        public static int gap_larger = 2131165536;
        public static int gap_recently_viewed = 2131165537;
        public static int gap_small = 2131165538;
        public static int gap_tiniest = 2131165539;
        public static int gap_tiny = 2131165540;
        public static int gap_very_large = 2131165541;
        public static int hamburger_divider_height = 2131165542;
    }

    public static final class drawable {
        public static int badge_condos = 0x7f080077;
        public static int badge_experience = 0x7f080078;
        public static int badge_first_time_buyer = 0x7f080079;
        public static int badge_homes_closed = 0x7f08007a;
        public static int badge_multi_family_homes = 0x7f08007b;
        public static int badge_presidents_club = 0x7f08007c;
        public static int badge_selected = 0x7f08007d;
        public static int badge_single_family = 0x7f08007e;
        public static int badge_townhomes = 0x7f08007f;
        public static int bg_nav_bar_item = 0x7f080080;
        public static int bg_pill = 0x7f080081;
        public static int bg_pill_gray = 0x7f080082;
        public static int bg_pill_gray_circle = 0x7f080083;
        public static int bg_pill_outline_light_gray = 0x7f080084;
        public static int bg_pill_outline_light_gray_dashed = 0x7f080085;
        public static int bg_rounded_outlined_r12dp = 0x7f080086;
        public static int bg_rounded_outlined_r6dp = 0x7f080087;
        public static int big_backyard = 0x7f080088;
        public static int big_backyard_disabled = 0x7f080089;
        public static int black_border_white_bg_commute = 0x7f08008a;
        public static int black_circular_divider = 0x7f08008b;
        public static int blue_border_white_bg_dark_mode = 0x7f08008c;
        public static int bottom_buttons_background = 0x7f08008d;
        public static int bottom_buttons_text_color = 0x7f08008e;
        public static int bottom_dark_gray_border = 0x7f08008f;
        public static int bottom_gray_border = 0x7f080090;
        public static int bottom_sheet_rounded_top_corners = 0x7f080091;
        public static int bp_button = 0x7f0800b1;
        public static int bp_button_outlined = 0x7f0800b2;
        public static int bp_chat_avatar = 0x7f0800bf;
        public static int bp_deal_icon = 0x7f0800e2;
        public static int bp_popular = 0x7f08015e;
        public static int bp_schools_filled = 0x7f080186;
        public static int brokerage_onboarding_welcome = 0x7f0801ce;
        public static int bubble_triangle = 0x7f0801d8;
        public static int builder_tour_checkout_timeline = 0x7f0801d9;
        public static int button_fb_bg = 0x7f0801da;
        public static int button_full_width = 0x7f0801db;
        public static int button_full_width_disabled_bg = 0x7f0801dc;
        public static int button_full_width_enabled_bg = 0x7f0801dd;
        public static int button_google_bg = 0x7f0801de;
        public static int button_multi_stage_tour_checkout_footer = 0x7f0801df;
        public static int button_outlined_bg = 0x7f0801e1;
        public static int button_outlined_pill_bg = 0x7f0801e2;
        public static int button_primary_and_disabled_bg = 0x7f0801e3;
        public static int button_primary_full_width_bg = 0x7f0801e4;
        public static int button_primary_material_bg = 0x7f0801e5;
        public static int button_primary_material_bg_redesign = 0x7f0801e6;
        public static int button_primary_pill_bg = 0x7f0801e7;
        public static int button_ripple_bg = 0x7f0801e8;
        public static int button_secondary_dark_gray_bg = 0x7f0801e9;
        public static int button_secondary_white_bg = 0x7f0801ea;
        public static int button_success_confirm = 0x7f0801eb;
        public static int button_tertiary_bg = 0x7f0801ec;
        public static int button_transparent_bg = 0x7f0801ed;
        public static int buttons_icon_arrow_right = 0x7f0801ee;
        public static int chat_thread = 0x7f0801ef;
        public static int check_indicator = 0x7f0801f0;
        public static int circular_gray_bg = 0x7f0801f1;
        public static int circular_gray_border_bg = 0x7f0801f2;
        public static int circular_white_background = 0x7f0801f3;
        public static int coming_soon_image = 0x7f08020c;
        public static int comments_ghost_town_illustration = 0x7f08020d;
        public static int condo_filter = 0x7f080223;
        public static int confirm = 0x7f080224;
        public static int confirm_filled = 0x7f080225;
        public static int contact_box_placeholder = 0x7f080226;
        public static int coop_filter = 0x7f080227;
        public static int cursor_blue = 0x7f080228;
        public static int cursor_solr_grey = 0x7f080229;
        public static int dark_gray_thick_rounded_border_white_bg = 0x7f08022a;
        public static int dashed_border = 0x7f08022b;
        public static int date_picker_border = 0x7f08022c;
        public static int date_picker_loading_shimmer = 0x7f08022d;
        public static int deal_timeline_completed_tracer = 0x7f08022e;
        public static int deal_timeline_future_tracer = 0x7f08022f;
        public static int debug_ripple = 0x7f080230;
        public static int disabled_time = 0x7f080236;
        public static int down_facing_bubble_triangle = 0x7f080237;
        public static int drawer_button_default_text_color = 0x7f080238;
        public static int edit_magic = 0x7f08023b;
        public static int edit_text = 0x7f08023c;
        public static int edit_text_bg_active = 0x7f08023d;
        public static int edit_text_bg_default = 0x7f08023e;
        public static int edit_text_rectangle_border = 0x7f08023f;
        public static int edit_text_rectangle_border_bg_default = 0x7f080240;
        public static int edit_text_rectangle_border_bg_focused = 0x7f080241;
        public static int empty_my_tours = 0x7f080248;
        public static int empty_nophoto = 0x7f080249;
        public static int empty_photo_signin = 0x7f08024a;
        public static int empty_photo_verifyemail = 0x7f08024b;
        public static int favorite_gray_outline_transparent_fill = 0x7f08029d;
        public static int favorites_ghost_town_illustration = 0x7f08029e;
        public static int favorites_header_icon = 0x7f08029f;
        public static int favorites_partner = 0x7f0802a0;
        public static int favorites_shortlist_empty = 0x7f0802a1;
        public static int fheo_logo = 0x7f0802a2;
        public static int flood_factor_logo = 0x7f0802a5;
        public static int flood_graph_bar_background = 0x7f0802a6;
        public static int for_sale_corner = 0x7f0802a7;
        public static int forward_arrow_white = 0x7f0802a8;
        public static int fullscreen_white = 0x7f0802a9;
        public static int gahs_logo = 0x7f0802aa;
        public static int ghost_nophoto = 0x7f0802ab;
        public static int ghosttown_openhouse = 0x7f0802ac;
        public static int gray_20_thin_rect_border_white_bg = 0x7f0802af;
        public static int gray_border = 0x7f0802b0;
        public static int gray_border_button_bg = 0x7f0802b1;
        public static int gray_border_gray_background = 0x7f0802b2;
        public static int gray_border_gray_background_redesign = 0x7f0802b3;
        public static int gray_border_rounded_corners = 0x7f0802b4;
        public static int gray_border_white_bg = 0x7f0802b5;
        public static int gray_multi_select_left = 0x7f0802b6;
        public static int gray_multi_select_left_checked = 0x7f0802b7;
        public static int gray_multi_select_left_checked_redesign = 0x7f0802b8;
        public static int gray_multi_select_left_default = 0x7f0802b9;
        public static int gray_multi_select_left_default_redesign = 0x7f0802ba;
        public static int gray_multi_select_left_redesign = 0x7f0802bb;
        public static int gray_multi_select_right = 0x7f0802bc;
        public static int gray_multi_select_right_checked = 0x7f0802bd;
        public static int gray_multi_select_right_checked_redesign = 0x7f0802be;
        public static int gray_multi_select_right_default = 0x7f0802bf;
        public static int gray_multi_select_right_default_redesign = 0x7f0802c0;
        public static int gray_multi_select_right_redesign = 0x7f0802c1;
        public static int gray_rounded_border_clear_bg = 0x7f0802c2;
        public static int gray_rounded_border_white_bg = 0x7f0802c3;
        public static int gray_rounded_colored_border_clear_bg = 0x7f0802c4;
        public static int grey_on_white_default_bg = 0x7f0802c5;
        public static int heavy_touring = 0x7f0802c6;
        public static int heavy_touring_disabled = 0x7f0802c7;
        public static int home_card_background = 0x7f0802c8;
        public static int home_card_bg_repeat = 0x7f0802c9;
        public static int home_card_distance = 0x7f0802ca;
        public static int home_card_distance_icon_background_bp = 0x7f0802cb;
        public static int home_card_gradient = 0x7f0802cc;
        public static int home_card_index = 0x7f0802ce;
        public static int home_place_holder = 0x7f0802cf;
        public static int home_row = 0x7f0802d0;
        public static int home_row_active = 0x7f0802d1;
        public static int home_row_button = 0x7f0802d2;
        public static int homes_list_ghosttown = 0x7f0802d3;
        public static int horizontal_divider_simple = 0x7f0802d4;
        public static int horizontal_dotted_border = 0x7f0802d5;
        public static int horizontal_line = 0x7f0802d6;
        public static int house_filter = 0x7f0802d7;
        public static int houseleft = 0x7f0802d8;
        public static int ic_action_bar_camera = 0x7f0802d9;
        public static int ic_action_bar_edit = 0x7f0802da;
        public static int ic_action_bar_favorite = 0x7f0802db;
        public static int ic_action_bar_favorite_alt = 0x7f0802dc;
        public static int ic_action_bar_share = 0x7f0802dd;
        public static int ic_action_bar_share_stock = 0x7f0802de;
        public static int ic_action_refresh = 0x7f0802df;
        public static int ic_activity = 0x7f0802e0;
        public static int ic_add = 0x7f0802e1;
        public static int ic_ai_search = 0x7f0802e2;
        public static int ic_alert_alt = 0x7f0802e3;
        public static int ic_app_redesign = 0x7f0802e4;
        public static int ic_appointments_redesign_disabled = 0x7f0802e6;
        public static int ic_appointments_redesign_enabled = 0x7f0802e7;
        public static int ic_arrow_back_gray_24dp = 0x7f0802e9;
        public static int ic_arrow_back_white_24dp = 0x7f0802ea;
        public static int ic_asterisk = 0x7f0802eb;
        public static int ic_bike = 0x7f0802ec;
        public static int ic_bike_score_redesign = 0x7f0802ed;
        public static int ic_bookitnow = 0x7f0802ee;
        public static int ic_bottom_sheet_drag_indicator = 0x7f0802ef;
        public static int ic_bp_agent = 0x7f0802f0;
        public static int ic_calendar = 0x7f0802f2;
        public static int ic_call = 0x7f0802f3;
        public static int ic_car = 0x7f0802fa;
        public static int ic_car_redesign = 0x7f0802fb;
        public static int ic_cash_yard_sign = 0x7f0802fc;
        public static int ic_castle = 0x7f0802fd;
        public static int ic_caution_filled = 0x7f0802fe;
        public static int ic_celebration = 0x7f0802ff;
        public static int ic_celebration_black_outline = 0x7f080300;
        public static int ic_chat = 0x7f080301;
        public static int ic_checkmark_ringed = 0x7f080302;
        public static int ic_chevron = 0x7f080304;
        public static int ic_circle_add = 0x7f080306;
        public static int ic_circle_check_checked = 0x7f080307;
        public static int ic_circle_check_unchecked = 0x7f080308;
        public static int ic_clear = 0x7f080309;
        public static int ic_clock = 0x7f08030a;
        public static int ic_close = 0x7f08030c;
        public static int ic_close_redesign = 0x7f08030d;
        public static int ic_close_white_24dp = 0x7f08030e;
        public static int ic_confirm = 0x7f080310;
        public static int ic_deals_icon = 0x7f080313;
        public static int ic_download = 0x7f080314;
        public static int ic_draw = 0x7f080315;
        public static int ic_edit = 0x7f080317;
        public static int ic_email = 0x7f080318;
        public static int ic_favorite_homecards_ghosttown = 0x7f08031a;
        public static int ic_favorite_redesign = 0x7f08031b;
        public static int ic_favorite_white = 0x7f08031c;
        public static int ic_fb_circle_logo = 0x7f08031d;
        public static int ic_fb_rectangle_logo = 0x7f08031e;
        public static int ic_flood_factor = 0x7f080321;
        public static int ic_flood_factor_redesign = 0x7f080322;
        public static int ic_flood_factor_score_01 = 0x7f080323;
        public static int ic_flood_factor_score_02 = 0x7f080324;
        public static int ic_flood_factor_score_03 = 0x7f080325;
        public static int ic_flood_factor_score_04 = 0x7f080326;
        public static int ic_flood_factor_score_05 = 0x7f080327;
        public static int ic_flood_factor_score_06 = 0x7f080328;
        public static int ic_flood_factor_score_07 = 0x7f080329;
        public static int ic_flood_factor_score_08 = 0x7f08032a;
        public static int ic_flood_factor_score_09 = 0x7f08032b;
        public static int ic_flood_factor_score_10 = 0x7f08032c;
        public static int ic_flood_home_icon = 0x7f08032d;
        public static int ic_globe = 0x7f08032f;
        public static int ic_google_colored = 0x7f080330;
        public static int ic_handshake = 0x7f080331;
        public static int ic_help = 0x7f080332;
        public static int ic_icon_announcement = 0x7f080335;
        public static int ic_icon_error_alt = 0x7f080336;
        public static int ic_icon_map_view = 0x7f080337;
        public static int ic_icon_report = 0x7f080338;
        public static int ic_icon_user = 0x7f080339;
        public static int ic_illustration_identification_card = 0x7f08033a;
        public static int ic_in_person = 0x7f08033b;
        public static int ic_info = 0x7f08033c;
        public static int ic_info_redesign = 0x7f08033d;
        public static int ic_info_svg = 0x7f08033e;
        public static int ic_land = 0x7f080342;
        public static int ic_launcher_background = 0x7f080343;
        public static int ic_launcher_foreground = 0x7f080344;
        public static int ic_launcher_monochrome = 0x7f080345;
        public static int ic_lifestyle_bike = 0x7f080346;
        public static int ic_lifestyle_history = 0x7f080347;
        public static int ic_lifestyle_quiet = 0x7f080348;
        public static int ic_lifestyle_transit = 0x7f080349;
        public static int ic_lifestyle_tree = 0x7f08034a;
        public static int ic_lifestyle_vibrant = 0x7f08034b;
        public static int ic_lifestyle_walk = 0x7f08034c;
        public static int ic_lifestyle_wellness = 0x7f08034d;
        public static int ic_lighting = 0x7f08034e;
        public static int ic_link = 0x7f08034f;
        public static int ic_locate = 0x7f080351;
        public static int ic_location = 0x7f080352;
        public static int ic_luggage = 0x7f080353;
        public static int ic_magic = 0x7f080357;
        public static int ic_map = 0x7f080358;
        public static int ic_map_pin = 0x7f08035a;
        public static int ic_map_pin_bp = 0x7f08035b;
        public static int ic_map_view_activish = 0x7f08035c;
        public static int ic_map_view_alt_redesign = 0x7f08035d;
        public static int ic_map_view_rental = 0x7f08035e;
        public static int ic_map_view_rental_new = 0x7f08035f;
        public static int ic_map_view_sold = 0x7f080360;
        public static int ic_matterport_logo_full = 0x7f080361;
        public static int ic_matterport_logo_full_with_background = 0x7f080362;
        public static int ic_maximize = 0x7f080363;
        public static int ic_maximize_redesign = 0x7f080364;
        public static int ic_money_bag = 0x7f080365;
        public static int ic_more = 0x7f080366;
        public static int ic_more_large = 0x7f080367;
        public static int ic_my_home = 0x7f08036d;
        public static int ic_new_filter = 0x7f08036e;
        public static int ic_no_pets_breed_restrictions = 0x7f08036f;
        public static int ic_notification = 0x7f080370;
        public static int ic_other = 0x7f080373;
        public static int ic_other_amenities = 0x7f080374;
        public static int ic_parking = 0x7f080376;
        public static int ic_photo = 0x7f080379;
        public static int ic_photo_bp = 0x7f08037a;
        public static int ic_price_tag = 0x7f08037c;
        public static int ic_radio_redesign = 0x7f08037d;
        public static int ic_radio_redesign_selected = 0x7f08037e;
        public static int ic_radio_redesign_unselected = 0x7f08037f;
        public static int ic_redfin_agent_fee = 0x7f080380;
        public static int ic_redfin_splash = 0x7f080383;
        public static int ic_redfinnow_logo = 0x7f080384;
        public static int ic_reload = 0x7f080385;
        public static int ic_schools = 0x7f080387;
        public static int ic_schools_car = 0x7f080388;
        public static int ic_settings = 0x7f080389;
        public static int ic_share_white = 0x7f08038a;
        public static int ic_show_less = 0x7f08038c;
        public static int ic_show_more = 0x7f08038d;
        public static int ic_similar_home = 0x7f08038f;
        public static int ic_spinner_caret = 0x7f080390;
        public static int ic_timeline_complete = 0x7f080393;
        public static int ic_timeline_pending = 0x7f080394;
        public static int ic_timeline_today = 0x7f080395;
        public static int ic_tour = 0x7f080397;
        public static int ic_tour_home = 0x7f080398;
        public static int ic_tour_phone = 0x7f080399;
        public static int ic_tour_redesign = 0x7f08039a;
        public static int ic_tour_small = 0x7f08039b;
        public static int ic_tours = 0x7f08039c;
        public static int ic_transit = 0x7f08039d;
        public static int ic_transit_redesign = 0x7f08039e;
        public static int ic_trash = 0x7f08039f;
        public static int ic_video_chat = 0x7f0803a1;
        public static int ic_views = 0x7f0803a2;
        public static int ic_views_ghosttown = 0x7f0803a3;
        public static int ic_walk = 0x7f0803a4;
        public static int ic_walk_score_redesign = 0x7f0803a5;
        public static int ico_house = 0x7f0803a6;
        public static int ico_map_badge_agc = 0x7f0803a7;
        public static int ico_map_badge_fav = 0x7f0803a8;
        public static int icon_apartment = 0x7f0803a9;
        public static int icon_bp_plus = 0x7f0803ab;
        public static int icon_canceled = 0x7f0803ac;
        public static int icon_check = 0x7f0803ad;
        public static int icon_check_gray = 0x7f0803ae;
        public static int icon_clock_auto_complete = 0x7f0803af;
        public static int icon_condo = 0x7f0803b0;
        public static int icon_current_selection_dot = 0x7f0803b1;
        public static int icon_delete_x = 0x7f0803b2;
        public static int icon_email = 0x7f0803b3;
        public static int icon_facebook = 0x7f0803b4;
        public static int icon_favorite = 0x7f0803b5;
        public static int icon_favorites = 0x7f0803b6;
        public static int icon_filters = 0x7f0803b7;
        public static int icon_google = 0x7f0803b8;
        public static int icon_grid = 0x7f0803b9;
        public static int icon_house = 0x7f0803ba;
        public static int icon_house_auto_complete = 0x7f0803bb;
        public static int icon_info = 0x7f0803bc;
        public static int icon_list = 0x7f0803bd;
        public static int icon_lock_homecard = 0x7f0803be;
        public static int icon_lock_homecard_small = 0x7f0803bf;
        public static int icon_lock_large = 0x7f0803c0;
        public static int icon_lock_medium = 0x7f0803c1;
        public static int icon_lock_small = 0x7f0803c2;
        public static int icon_minus = 0x7f0803c3;
        public static int icon_multifamily = 0x7f0803c4;
        public static int icon_nearby_auto_complete = 0x7f0803c5;
        public static int icon_not_completed = 0x7f0803c6;
        public static int icon_phone = 0x7f0803c7;
        public static int icon_places_auto_complete = 0x7f0803c8;
        public static int icon_play_circular = 0x7f0803c9;
        public static int icon_sale_event = 0x7f0803ca;
        public static int icon_saved_search = 0x7f0803cb;
        public static int icon_saved_search_auto_complete = 0x7f0803cc;
        public static int icon_schools_auto_complete = 0x7f0803cd;
        public static int icon_selected_ohs = 0x7f0803ce;
        public static int icon_shared_search = 0x7f0803cf;
        public static int icon_speech_bubble = 0x7f0803d0;
        public static int icon_tooltip_grey = 0x7f0803d1;
        public static int icon_townhouse = 0x7f0803d2;
        public static int idverified_logo = 0x7f0803d3;
        public static int indicator_input_error = 0x7f0803d5;
        public static int inline_ldp_ai_chat_intro_static = 0x7f0803d6;
        public static int killer_views = 0x7f0803d7;
        public static int killer_views_disabled = 0x7f0803d8;
        public static int labeled_image_gradient = 0x7f0803d9;
        public static int labeled_image_placeholder = 0x7f0803da;
        public static int land_filter = 0x7f0803db;
        public static int ldp_bottom_buttons_text_color = 0x7f0803dc;
        public static int ldp_bottom_fav = 0x7f0803dd;
        public static int ldp_bottom_fav_disabled = 0x7f0803de;
        public static int ldp_bottom_fav_icon = 0x7f0803df;
        public static int ldp_bottom_fav_pressed = 0x7f0803e0;
        public static int ldp_native_feature_bg = 0x7f0803e2;
        public static int ldp_signin_button_bg = 0x7f0803e6;
        public static int ldp_summary_gradient = 0x7f0803e7;
        public static int ldp_thumbnail_gradient = 0x7f0803e8;
        public static int ldp_transparent_white_bg = 0x7f0803e9;
        public static int light_border_background = 0x7f0803ea;
        public static int light_rounded_border_white_bg = 0x7f0803eb;
        public static int lightbulb_new = 0x7f0803ec;
        public static int listing_remarks_loading_mask = 0x7f0803ed;
        public static int lots_lights = 0x7f0803ee;
        public static int lots_lights_disabled = 0x7f0803ef;
        public static int manufactured_filter = 0x7f0803f8;
        public static int map_button_bg = 0x7f0803f9;
        public static int material_tab_selected = 0x7f080404;
        public static int mortgage_calculator_customize_calcs_seekbar_progress = 0x7f08040e;
        public static int mortgage_calculator_customize_calcs_seekbar_progress_active = 0x7f08040f;
        public static int mortgage_calculator_customize_calcs_seekbar_progress_default = 0x7f080410;
        public static int mortgage_calculator_seekbar_thumb = 0x7f080411;
        public static int multi_family_filter = 0x7f08041c;
        public static int must_see_border_orange = 0x7f08041d;
        public static int my_redfin_option_border = 0x7f080422;
        public static int myredfin_agent = 0x7f080423;
        public static int myredfin_fav = 0x7f080424;
        public static int myredfin_newhomesforyou = 0x7f080425;
        public static int needs_work = 0x7f080427;
        public static int needs_work_disabled = 0x7f080428;
        public static int new_data_jewel = 0x7f080429;
        public static int no_results_icon_notification = 0x7f08042a;
        public static int offers_ghost_town_illustration = 0x7f080438;
        public static int open_floorplan = 0x7f080439;
        public static int open_floorplan_disabled = 0x7f08043a;
        public static int open_house_ghosttown_button = 0x7f08043b;
        public static int other_filter = 0x7f08043c;
        public static int out_of_area_banner_bg = 0x7f08043d;
        public static int out_of_area_bg = 0x7f08043e;
        public static int outlined_button = 0x7f08043f;
        public static int outlined_button_default = 0x7f080440;
        public static int outlined_button_redesign = 0x7f080441;
        public static int outlined_button_selected = 0x7f080442;
        public static int outlined_button_white_bg_redesign = 0x7f080443;
        public static int outlined_button_white_bg_rounded_redesign = 0x7f080444;
        public static int outlined_textfield_redesign = 0x7f080445;
        public static int party_cone = 0x7f080446;
        public static int pin_school = 0x7f080448;
        public static int pin_school_selected = 0x7f080449;
        public static int pin_school_small = 0x7f08044a;
        public static int pin_school_small_selected = 0x7f08044b;
        public static int premier_logo_dark = 0x7f08044f;
        public static int property_type_filter_border = 0x7f080450;
        public static int property_type_unselected_border = 0x7f080451;
        public static int push_notification_mock = 0x7f080452;
        public static int push_notifications_device_mockup = 0x7f080453;
        public static int reaction_background = 0x7f08045b;
        public static int redfin_logo = 0x7f08045e;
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


    public static int partner_tour_time_selection_pick_preferred_date = 0x7f140ab4;

    public static int partner_typical_response_time = 0x7f140ab6;

    public static int password = 0x7f140ab7;

    public static int password_contains_letter = 0x7f140ab8;

    public static int password_contains_number = 0x7f140ab9;

    public static int password_contains_symbol = 0x7f140aba;

    public static int password_min_characters = 0x7f140abb;

    public static int password_requirement_header = 0x7f140abc;

    public static int password_requirements_description = 0x7f140abd;

    public static int password_reset_success = 0x7f140abe;

    public static int pause_stage_additional_tours = 0x7f140ac4;

    public static int pause_stage_agent_photo_content_description = 0x7f140ac5;

    public static int pause_stage_agent_title = 0x7f140ac6;

    public static int pause_stage_call_button = 0x7f140ac7;

    public static int pause_stage_continue_button = 0x7f140ac8;

    public static int pause_stage_invitation_link = 0x7f140ac9;

    public static int pause_stage_met_recently = 0x7f140aca;

    public static int pause_stage_no_additional_tours = 0x7f140acb;

    public static int pause_stage_not_met = 0x7f140acc;

    public static int pause_stage_pause_paragraph1 = 0x7f140acd;

    public static int pause_stage_pause_paragraph2 = 0x7f140ace;

    public static int pause_stage_tour_allowed = 0x7f140acf;

    public static int permission_request_dialog_allow_btn = 0x7f140ad0;

    public static int permission_request_dialog_cancel_btn = 0x7f140ad1;

    public static int permission_request_dialog_dont_allow_btn = 0x7f140ad2;

    public static int permission_request_dialog_go_to_settings_btn = 0x7f140ad3;

    public static int permission_request_dialog_go_to_settings_btn_v2 = 0x7f140ad4;

    public static int permission_request_dialog_negative_btn = 0x7f140ad5;

    public static int permission_request_dialog_positive_btn = 0x7f140ad6;

    public static int personal_info_add_profile_photo_prompt = 0x7f140ad7;

    public static int personal_info_email = 0x7f140ad8;

    public static int personal_info_phone = 0x7f140ad9;

    public static int personal_info_phone_type_prompt = 0x7f140ada;

    public static int personal_info_radio_button_landline = 0x7f140adb;

    public static int personal_info_radio_button_mobile = 0x7f140adc;

    public static int personal_info_save = 0x7f140add;

    public static int pet_currency_string = 0x7f140ade;

    public static int pet_deposit = 0x7f140adf;

    public static int pet_fee = 0x7f140ae0;

    public static int pet_max_weight = 0x7f140ae1;

    public static int pet_max_weight_lbs = 0x7f140ae2;

    public static int pet_policy = 0x7f140ae3;

    public static int pet_policy_comment = 0x7f140ae4;

    public static int pet_rent = 0x7f140ae5;

    public static int pet_rent_string = 0x7f140ae6;

    public static int pets = 0x7f140ae7;

    public static int pets_allowed = 0x7f140ae8;

    public static int pets_allowed_message = 0x7f140ae9;

    public static int pets_welcome = 0x7f140aed;

    public static int phone_number_text_hint = 0x7f140aee;

    public static int phone_number_title = 0x7f140aef;

    public static int phone_required = 0x7f140af0;

    public static int photo_gallery_3d_tour = 0x7f140af1;

    public static int photo_gallery_accept_tos_cta = 0x7f140af2;

    public static int photo_gallery_accept_tos_explanation = 0x7f140af3;

    public static int photo_gallery_guided_video_tour = 0x7f140af4;

    public static int photo_gallery_lightbox_title = 0x7f140af5;

    public static int photo_gallery_loading_error = 0x7f140af6;

    public static int photo_gallery_loading_error_title = 0x7f140af7;

    public static int photo_gallery_mls_attribution = 0x7f140af8;

    public static int photo_gallery_re_auth_cta = 0x7f140af9;

    public static int photo_gallery_re_auth_explanation = 0x7f140afa;

    public static int photo_gallery_sign_in_cta = 0x7f140afb;

    public static int photo_gallery_sign_in_explanation = 0x7f140afc;

    public static int photo_gallery_verify_explanation = 0x7f140afd;

    public static int photo_push_prompt_button = 0x7f140afe;

    public static int photo_push_prompt_change_settings = 0x7f140aff;

    public static int photo_push_prompt_discover_homes = 0x7f140b00;

    public static int photo_push_prompt_dont_miss_out = 0x7f140b01;

    public static int photo_upload_action_message = 0x7f140b02;

    public static int photo_upload_display_folders = 0x7f140b03;

    public static int photo_upload_from_ehf_maybeLater = 0x7f140b04;

    public static int photo_upload_from_ehf_subtext = 0x7f140b05;

    public static int photo_upload_from_ehf_title = 0x7f140b06;

    public static int photo_upload_language = 0x7f140b07;

    public static int photo_upload_loading_dialog_message = 0x7f140b08;

    public static int photo_upload_maximum_photo_limit_message = 0x7f140b09;

    public static int photo_upload_maximum_size_limit_message = 0x7f140b0a;

    public static int photo_upload_request_failed_message = 0x7f140b0b;

    public static int photo_upload_request_failed_negativie_button = 0x7f140b0c;

    public static int photo_upload_request_failed_positive_button = 0x7f140b0d;

    public static int photo_upload_request_failed_title = 0x7f140b0e;

    public static int pick_a_date = 0x7f140b0f;

    public static int pick_a_time = 0x7f140b10;

    public static int pipe = 0x7f140b15;

    public static int pool = 0x7f140b1e;

    public static int pool_header = 0x7f140b1f;

    public static int popular_rental = 0x7f140b20;

    public static int post_tour_welcome_back_finished_title = 0x7f140b21;

    public static int post_tour_welcome_back_finished_title_assoc_agent_format = 0x7f140b22;

    public static int post_tour_welcome_back_finished_title_lead_agent_format = 0x7f140b23;

    public static int post_tour_welcome_back_followup_request_link_cta = 0x7f140b24;

    public static int post_tour_welcome_back_followup_request_primary_cta = 0x7f140b25;

    public static int post_tour_welcome_back_followup_request_subtitle_default = 0x7f140b26;

    public static int post_tour_welcome_back_followup_request_subtitle_default_arg0 = 0x7f140b27;

    public static int post_tour_welcome_back_followup_request_subtitle_format = 0x7f140b28;

    public static int post_tour_welcome_back_followup_request_title = 0x7f140b29;

    public static int post_tour_welcome_back_home_feedback_link_cta = 0x7f140b2a;

    public static int post_tour_welcome_back_home_feedback_primary_cta = 0x7f140b2b;

    public static int post_tour_welcome_back_home_feedback_subtitle = 0x7f140b2c;

    public static int post_tour_welcome_back_home_feedback_title = 0x7f140b2d;

    public static int post_tour_welcome_back_title = 0x7f140b2e;

    public static int postal_code = 0x7f140b2f;

    public static int pre_prompt_header_variant_1 = 0x7f140b30;

    public static int pre_prompt_header_variant_2 = 0x7f140b31;

    public static int pre_prompt_header_variant_3 = 0x7f140b32;

    public static int pre_prompt_header_variant_4 = 0x7f140b33;

    public static int pre_prompt_message_variant_1 = 0x7f140b34;

    public static int pre_prompt_message_variant_2 = 0x7f140b35;

    public static int pre_prompt_message_variant_3 = 0x7f140b36;

    public static int pre_prompt_message_variant_4 = 0x7f140b37;

    public static int premier_benefits_body = 0x7f140b38;

    public static int premier_benefits_button = 0x7f140b39;

    public static int premier_benefits_close_button_content_description = 0x7f140b3a;

    public static int premier_benefits_learn_more_redfin_uri_path = 0x7f140b3b;

    public static int premier_full_name = 0x7f140b3c;

    public static int premier_logo_content_description = 0x7f140b3d;

    public static int premier_my_redfin_uri_path = 0x7f140b3e;

    public static int premier_tour_button_ask_a_question = 0x7f140b3f;

    public static int premier_tour_button_in_person = 0x7f140b40;

    public static int premier_tour_button_video_chat = 0x7f140b41;

    public static int premier_tour_header = 0x7f140b42;

    public static int price = 0x7f140b44;

    public static int price_per_sqft_header = 0x7f140b45;

    public static int price_range = 0x7f140b46;

    public static int price_reduced_switch = 0x7f140b47;

    public static int primary_bedroom_on_main = 0x7f140b48;

    public static int prime_mls = 0x7f140b49;

    public static int privacy_policy = 0x7f140b4a;

    public static int privacy_policy_title = 0x7f140b4b;

    public static int private_community_pool = 0x7f140b4c;

    public static int private_pool = 0x7f140b4d;

    public static int prominent_photo_constraint_dimension_ratio = 0x7f140b4f;

    public static int prominent_photo_home_card_address = 0x7f140b50;

    public static int prominent_photo_home_card_bottom_attribution = 0x7f140b51;

    public static int prominent_photo_home_card_contact_for_price = 0x7f140b52;

    public static int property_facts_section_header = 0x7f140b58;

    public static int property_favorited = 0x7f140b59;

    public static int property_hidden = 0x7f140b5a;

    public static int property_restored = 0x7f140b5b;

    public static int property_tax_filter_param_format = 0x7f140b5c;

    public static int property_taxes_for_coop_disclaimer = 0x7f140b5d;

    public static int property_taxes_header = 0x7f140b5e;

    public static int property_type_header = 0x7f140b5f;

    public static int property_unfavorited = 0x7f140b60;

    public static int property_xout = 0x7f140b61;

    public static int property_xout_removed = 0x7f140b62;

    public static int provided_by_zillow = 0x7f140b63;

    public static int ptc_experienced_agents = 0x7f140b64;

    public static int ptc_experienced_agents_text = 0x7f140b65;

    public static int ptc_find_local_partner_agent = 0x7f140b66;

    public static int ptc_highly_recommended = 0x7f140b67;

    public static int ptc_highly_recommended_text = 0x7f140b68;

    public static int ptc_home_to_tour = 0x7f140b69;

    public static int ptc_learn_more_text = 0x7f140b6a;

    public static int ptc_our_partner_agents_here_to_help = 0x7f140b6b;

    public static int ptc_partner_agent_will_reach_out = 0x7f140b6c;

    public static int ptc_partner_best_ways_to_contact_header = 0x7f140b6d;

    public static int ptc_partner_best_ways_to_contact_sub_header = 0x7f140b6e;

    public static int ptc_partner_contact_option_call = 0x7f140b6f;

    public static int ptc_partner_contact_option_email = 0x7f140b70;

    public static int ptc_partner_contact_option_text = 0x7f140b71;

    public static int ptc_redfin_partner_agents = 0x7f140b72;

    public static int ptc_tour_confirmation_mortgage_agent_info_title = 0x7f140b73;

    public static int ptc_tour_confirmation_mortgage_agent_questions_part_1 = 0x7f140b74;

    public static int ptc_tour_confirmation_mortgage_agent_questions_part_2 = 0x7f140b75;

    public static int ptc_tour_confirmation_text = 0x7f140b76;

    public static int ptc_tour_confirmation_text_no_date = 0x7f140b77;

    public static int ptc_tour_confirmation_text_with_mortgage_agent_info_part_1 = 0x7f140b78;

    public static int ptc_tour_confirmation_text_with_mortgage_agent_info_part_2 = 0x7f140b79;

    public static int ptc_tour_confirmation_text_with_mortgage_agent_info_part_3 = 0x7f140b7a;

    public static int ptc_tour_confirmation_text_with_mortgage_agent_info_part_4 = 0x7f140b7b;

    public static int ptc_tour_confirmation_text_with_mortgage_agent_info_part_5 = 0x7f140b7c;

    public static int ptc_tour_request_received = 0x7f140b7d;

    public static int public_facts_title = 0x7f140b7e;

    public static int public_facts_updated_by = 0x7f140b7f;

    public static int public_facts_updated_by_owner_string_fragment = 0x7f140b80;

    public static int public_facts_updated_by_public_records_string_fragment = 0x7f140b81;

    public static int public_facts_updated_on_date_string_fragment = 0x7f140b82;

    public static int public_transit_image_description = 0x7f140b83;

    public static int public_view = 0x7f140b84;

    public static int push_settings_title = 0x7f140b9c;

    public static int pushpin_multiunit = 0x7f140b9d;

    public static int qualaroo_key = 0x7f140b9e;

    public static int qualification_stage_agency_agreement_header = 0x7f140b9f;

    public static int qualification_stage_agency_agreement_question = 0x7f140ba0;

    public static int qualification_stage_committed_to_agent_radio = 0x7f140ba1;

    public static int qualification_stage_does_not_have_agent = 0x7f140ba2;

    public static int qualification_stage_get_prequalified = 0x7f140ba3;

    public static int qualification_stage_have_agent = 0x7f140ba4;

    public static int qualification_stage_have_agent_question = 0x7f140ba5;

    public static int qualification_stage_learn_more_control = 0x7f140ba6;

    public static int qualification_stage_mortgage_five_minutes = 0x7f140ba7;

    public static int qualification_stage_mortgage_need_financing = 0x7f140ba8;

    public static int qualification_stage_mortgage_takes_about = 0x7f140ba9;

    public static int qualification_stage_mortgage_wont_affect_your_credit = 0x7f140baa;

    public static int qualification_stage_open_question = 0x7f140bab;

    public static int qualification_stage_open_to_redfin_radio = 0x7f140bac;

    public static int qualification_stage_questions_call_us = 0x7f140bad;

    public static int qualification_stage_quick_responses = 0x7f140bae;

    public static int qualification_stage_quick_responses_explanation = 0x7f140baf;

    public static int qualification_stage_redfin_refund = 0x7f140bb0;

    public static int qualification_stage_redfin_refund_explanation = 0x7f140bb1;

    public static int qualification_stage_sorry_body = 0x7f140bb2;

    public static int qualification_stage_sorry_header = 0x7f140bb3;

    public static int qualification_stage_tour_faster = 0x7f140bb4;

    public static int qualification_stage_tour_faster_explanation = 0x7f140bb5;

    public static int qualification_stage_win_the_home = 0x7f140bb6;

    public static int qualification_stage_win_the_home_explanation = 0x7f140bb7;

    public static int query_location_loading_message = 0x7f140bb8;

    public static int rate = 0x7f140bbb;

    public static int re_auth_action_LDP = 0x7f140bbd;

    public static int re_auth_to_view_details = 0x7f140bbe;

    public static int reach_more_buyers = 0x7f140bbf;

    public static int reach_more_buyers_plus = 0x7f140bc0;

    public static int read_more_on_redfin_link = 0x7f140bc1;

    public static int recently_closed_bold_string = 0x7f140bc2;

    public static int recently_closed_homes = 0x7f140bc3;

    public static int recently_viewed = 0x7f140bc4;

    public static int recently_viewed_ghosttown_detail = 0x7f140bc5;

    public static int recently_viewed_ghosttown_title = 0x7f140bc6;

    public static int recently_viewed_loading = 0x7f140bc7;

    public static int recents_ghosttown = 0x7f140bc8;

    public static int recommended_for_you_header = 0x7f140bc9;

    public static int redfin = 0x7f140bca;

    public static int redfin_agent_title = 0x7f140bcb;

    public static int redfin_estimate = 0x7f140bcc;

    public static int redfin_estimate_not_available = 0x7f140bcd;

    public static int redfin_favorites_desc = 0x7f140bce;

    public static int redfin_favorites_title = 0x7f140bcf;

    public static int redfin_listing_specialist = 0x7f140bd0;

    public static int redfin_refund_cashback = 0x7f140bd2;

    public static int redfin_refund_info = 0x7f140bd3;

    public static int ref_button = 0x7f140bd4;

    public static int refund_info_message = 0x7f140c27;

    public static int refund_info_title = 0x7f140c28;

    public static int region_count_limit_warning = 0x7f140c29;

    public static int remarks_header = 0x7f140c2a;

    public static int remarks_hint = 0x7f140c2b;

    public static int remove = 0x7f140c2c;

    public static int remove_from_shortlist = 0x7f140c2d;

    public static int removed_from_shortlist = 0x7f140c2e;

    public static int removed_from_shortlist_and_favorites = 0x7f140c2f;

    public static int rental_contact_alternative_default_message = 0x7f140c30;

    public static int rental_contact_availability_unknown = 0x7f140c31;

    public static int rental_contact_bouncer_default_message = 0x7f140c32;

    public static int rental_contact_bouncer_disclaimer = 0x7f140c33;

    public static int rental_contact_bouncer_inline_submit = 0x7f140c34;

    public static int rental_contact_building = 0x7f140c35;

    public static int rental_contact_call = 0x7f140c36;

    public static int rental_contact_cannot_contact_at_all_through_redfin = 0x7f140c37;

    public static int rental_contact_cannot_contact_through_redfin = 0x7f140c38;

    public static int rental_contact_collecting_info = 0x7f140c39;

    public static int rental_contact_default_message = 0x7f140c3a;

    public static int rental_contact_email_form_title = 0x7f140c3b;

    public static int rental_contact_email_required = 0x7f140c3c;

    public static int rental_contact_error_required_field = 0x7f140c3d;

    public static int rental_contact_error_valid_email = 0x7f140c3e;

    public static int rental_contact_error_valid_phone = 0x7f140c3f;

    public static int rental_contact_first_name_required = 0x7f140c40;

    public static int rental_contact_footer_next = 0x7f140c41;

    public static int rental_contact_footer_send_message = 0x7f140c42;

    public static int rental_contact_footer_submit = 0x7f140c43;

    public static int rental_contact_have_a_question_about_floor_plans = 0x7f140c44;

    public static int rental_contact_inquiry_message_multiple_dates = 0x7f140c45;

    public static int rental_contact_inquiry_message_single_date = 0x7f140c46;

    public static int rental_contact_last_name_required = 0x7f140c47;

    public static int rental_contact_logged_in_disclaimer = 0x7f140c48;

    public static int rental_contact_logged_out_disclaimer = 0x7f140c49;

    public static int rental_contact_message = 0x7f140c4a;

    public static int rental_contact_message_label = 0x7f140c4b;

    public static int rental_contact_message_suggestion_1 = 0x7f140c4c;

    public static int rental_contact_message_suggestion_2 = 0x7f140c4d;

    public static int rental_contact_message_suggestion_accessibility_text_1 = 0x7f140c4e;

    public static int rental_contact_message_suggestion_accessibility_text_2 = 0x7f140c4f;

    public static int rental_contact_message_suggestion_text_1 = 0x7f140c50;

    public static int rental_contact_message_suggestion_text_2 = 0x7f140c51;

    public static int rental_contact_open_today = 0x7f140c52;

    public static int rental_contact_phone_label = 0x7f140c53;

    public static int rental_contact_phone_number = 0x7f140c54;

    public static int rental_contact_phone_required = 0x7f140c55;

    public static int rental_contact_preferred_move_in_date = 0x7f140c56;

    public static int rental_contact_privacy_policy = 0x7f140c57;

    public static int rental_contact_property = 0x7f140c58;

    public static int rental_contact_property_available = 0x7f140c59;

    public static int rental_contact_property_available_desc = 0x7f140c5a;

    public static int rental_contact_reach_out_for_more_information = 0x7f140c5b;

    public static int rental_contact_request_failed_message = 0x7f140c5c;

    public static int rental_contact_request_failed_title = 0x7f140c5d;

    public static int rental_contact_request_submitted_message = 0x7f140c5e;

    public static int rental_contact_request_submitted_title = 0x7f140c5f;

    public static int rental_contact_terms = 0x7f140c60;

    public static int rental_contact_terms_of_use = 0x7f140c61;

    public static int rental_contact_this_property = 0x7f140c62;

    public static int rental_contact_this_property_desc = 0x7f140c63;

    public static int rental_deal_filter_header = 0x7f140c64;

    public static int rental_empty_range = 0x7f140c65;

    public static int rental_estimate = 0x7f140c66;

    public static int rental_estimate_explanation = 0x7f140c67;

    public static int rental_message_sent_confirmation = 0x7f140c69;

    public static int rental_message_sent_title = 0x7f140c6a;

    public static int rental_monthly_price = 0x7f140c6b;

    public static int rental_number_viewed_times = 0x7f140c6c;

    public static int rental_property_icon = 0x7f140c6d;

    public static int rental_save_search_active_listings_filter_summary = 0x7f140c6e;

    public static int rental_send_another_message = 0x7f140c6f;

    public static int rental_square_footage = 0x7f140c70;

    public static int rentals_alert_type_new_rental = 0x7f140c71;

    public static int rentals_amenities_section_header = 0x7f140c72;

    public static int rentals_available_now = 0x7f140c73;

    public static int rentals_contact_for_availability = 0x7f140c74;

    public static int rentals_deals_filter = 0x7f140c75;

    public static int rentals_disclaimers_body = 0x7f140c76;

    public static int rentals_notification_bottom_sheet_body = 0x7f140c77;

    public static int rentals_notification_bottom_sheet_primary_button = 0x7f140c78;

    public static int rentals_notification_bottom_sheet_title = 0x7f140c79;

    public static int rentals_pets_section_header = 0x7f140c7a;

    public static int rentals_single_price = 0x7f140c7b;

    public static int rentals_single_range_price = 0x7f140c7c;

    public static int rentals_tour_add_to_calendar = 0x7f140c7d;

    public static int rentals_tour_button_go_back = 0x7f140c7e;

    public static int rentals_tour_button_request_a_tour = 0x7f140c7f;

    public static int rentals_tour_calendar_event_title = 0x7f140c80;

    public static int rentals_tour_error_must_enter_first_name = 0x7f140c81;

    public static int rentals_tour_error_must_enter_last_name = 0x7f140c82;

    public static int rentals_tour_error_must_enter_valid_email_address = 0x7f140c83;

    public static int rentals_tour_error_must_enter_valid_phone_number = 0x7f140c84;

    public static int rentals_tour_failure_no_times_unavailable_subtitle = 0x7f140c85;

    public static int rentals_tour_failure_no_times_unavailable_title = 0x7f140c86;

    public static int rentals_tour_failure_time_unavailable_subtitle = 0x7f140c87;

    public static int rentals_tour_failure_time_unavailable_title = 0x7f140c88;

    public static int rentals_tour_preferred_move_in_date = 0x7f140c89;

    public static int rentals_tour_property_image_content_description = 0x7f140c8a;

    public static int rentals_tour_return_to_search_results = 0x7f140c8b;

    public static int rentals_tour_schedule_a_tour = 0x7f140c8c;

    public static int rentals_tour_schedule_tour_button = 0x7f140c8d;

    public static int rentals_tour_success_contact = 0x7f140c8e;

    public static int rentals_tour_success_schedule = 0x7f140c8f;

    public static int rentals_tour_success_schedule_no_date_time = 0x7f140c90;

    public static int rentals_tour_success_title = 0x7f140c91;

    public static int rentals_tour_title = 0x7f140c92;

    public static int rentals_tour_type_in_person = 0x7f140c93;

    public static int rentals_tour_type_self_guided = 0x7f140c94;

    public static int rentals_tour_type_video_chat = 0x7f140c95;

    public static int reptiles = 0x7f140c96;

    public static int request = 0x7f140c97;

    public static int request_a_tour_on = 0x7f140c98;

    public static int request_tour = 0x7f140c99;

    public static int request_tour_with_builder = 0x7f140c9a;

    public static int required_field = 0x7f140c9c;

    public static int reschedule_confirmation = 0x7f140c9d;

    public static int reschedule_confirmation_title = 0x7f140c9e;

    public static int reschedule_disclaimer = 0x7f140c9f;

    public static int reschedule_disclaimer_1 = 0x7f140ca0;

    public static int reschedule_disclaimer_2 = 0x7f140ca1;

    public static int reschedule_error = 0x7f140ca2;

    public static int reschedule_title = 0x7f140ca3;

    public static int reschedule_tour_failed_to_load_availability = 0x7f140ca4;
      public static int video_tours_only_message=2132021304;
      public static int view_agent_profile_label=2132021305;
      public static int view_details=2132021306;
      public static int view_fab=2132021307;
      public static int view_open_house_schedule=2132021308;
      public static int view_owner_dashboard=2132021309;
      public static int view_public_facts_button_text=2132021310;
      public static int view_shortlist=2132021311;
      public static int view_switch=2132021312;
      public static int virtual_tour_filter=2132021314;
      public static int virtual_tour_filter_unavailable_message=2132021315;
      public static int virtual_tour_header=2132021316;
      public static int virtual_tour_switch=2132021317;
      public static int walk_score_message=2132021321;
      public static int walk_score_section_header=2132021324;
      public static int walk_score_select=2132021325;
      public static int walk_score_title=2132021326;
      public static int walkers_paradise=2132021329;
      public static int walking_image_description=2132021330;
      public static int walkthrough_tile_label=2132021331;
      public static int washer_dryer=2132021332;
      public static int washer_dryer_hookups=2132021333;
      public static int waterfront_switch=2132021334;
      public static int we_received_your_request=2132021335;
      public static int web_view_upload_document_no_file_chooser=2132021336;
      public static int webserver=2132021337;
      public static int welcome_back_home_card_image_dimension_ratio=2132021338;
      public static int west=2132021339;
      public static int whatsapp=2132021340;
      public static int which_video_chat_app_would_you_like_to_use_for_the_tour=2132021341;
      public static int write_a_comment=2132021342;
      public static int xdp_sell_for_more_seller_consult_title_sell_for_top_dollar=2132021343;
      public static int xout_text=2132021344;
      public static int year_built_header=2132021345;
      public static int yes=2132021346;
      public static int you_will_save_description_in_fees=2132021347;
      public static int you_will_save_description_no_estimate=2132021348;
      public static int your=2132021349;
      public static int your_agent=2132021350;
      public static int your_group_tab_title=2132021351;
      public static int zoom=2132021353;

      private string() {}
    }

    public static final class style {
      public static int ActionBarContainer=2132082688;
      public static int AgentPhoneNumberDisplay=2132082689;
      public static int AppTheme=2132082698;
      public static int BaseBottomSheetDialog=2132082970;
      public static int Body1=2132082971;
      public static int Body1_Black=2132082972;
      public static int Body1_Link=2132082973;
      public static int Body2=2132082974;
      public static int Body2_Black=2132082975;
      public static int Body2_Link=2132082976;
      public static int BorderView_Bottom=2132082977;
      public static int BottomSheet=2132082978;
      public static int BottomSheetDialogTheme=2132082979;
      public static int Button=2132082980;
      public static int Button_ActionSheet=2132082981;
      public static int Button_Borderless_Link=2132082982;
      public static int Button_BottomNavigation=2132082983;
      public static int Button_BottomNavigation_EvenSized=2132082984;
      public static int Button_BottomNavigation_EvenSized_WithIcon=2132082985;
      public static int Button_Common=2132082986;
      public static int Button_Common_Dense=2132082987;
      public static int Button_Footer=2132082988;
      public static int Button_Light=2132082989;
      public static int Button_Link=2132082990;
      public static int Button_LinkNewStyle=2132082991;
      public static int Button_Map=2132082992;
      public static int Button_Navigation=2132082993;
      public static int Button_Primary=2132082994;
      public static int Button_Primary_Dense=2132082995;
      public static int Button_Primary_Legacy=2132082996;
      public static int Button_Primary_Legacy_FullWidthLegacy=2132082997;
      public static int Button_Primary_Legacy_MultiStageTourCheckoutFooter=2132082998;
      public static int Button_Primary_Legacy_TourAddHomes=2132082999;
      public static int Button_Primary_Legacy_TouringLegacy=2132083000;
      public static int Button_Secondary=2132083001;
      public static int Button_Success_Confirm=2132083002;
      public static int Button_Tertiary=2132083003;
      public static int Button_Tertiary_White=2132083004;
      public static int Button_Tertiary_White_Card=2132083005;
      public static int Caption=2132083006;
      public static int CircleImage_TextView=2132083010;
      public static int CommuteTypeButton=2132083011;
      public static int ContentContainer=2132083012;
      public static int DACardBody=2132083013;
      public static int DACardHeader=2132083014;
      public static int DACardPrimaryButton=2132083015;
      public static int DACardSecondaryButton=2132083016;
      public static int DACardTextButton=2132083017;
      public static int Decrease_Redesign=2132083019;
      public static int DialogTheme=2132083020;
      public static int DialogThemeProgressDialog=2132083021;
      public static int Divider=2132083023;
      public static int Divider_Vertical=2132083024;
      public static int EdgeToEdge=2132083025;
      public static int EdgeToEdgeLegacy=2132083033;
      public static int EdgeToEdge_ActionBar=2132083026;
      public static int EdgeToEdge_AllowContentBehindNavBar=2132083027;
      public static int EdgeToEdge_FullScreen=2132083028;
      public static int EdgeToEdge_Translucent=2132083029;
      public static int EdgeToEdge_Workaround=2132083030;
      public static int EmailFrequencyRadioButton=2132083034;
      public static int FlatButton=2132083083;
      public static int FlatButton_Footer=2132083084;
      public static int FlatButton_Footer_PrimaryAndDisabled=2132083085;
      public static int Form_FieldContainer=2132083087;
      public static int Form_FieldHeader=2132083088;
      public static int GoldStarRatingBar=2132083089;
      public static int Header=2132083090;
      public static int Header4=2132083091;
      public static int Header5=2132083092;
      public static int Header6=2132083093;
      public static int HintTextAppearance=2132083094;
      public static int HomeCard_ProgressBar=2132083095;
      public static int HomeCard_Text=2132083096;
      public static int HomeCard_Text_DetailLabel=2132083097;
      public static int HomeCard_Text_MlsLabel=2132083098;
      public static int HomeCard_Text_ValueLabel=2132083099;
      public static int IconButton=2132083100;
      public static int IconButton_Close=2132083101;
      public static int ImagePicker=2132083102;
      public static int Increase_Redesign=2132083103;
      public static int InlineSCFEditText=2132083104;
      public static int LDPActionBarButton=2132083105;
      public static int LDPActionBarUpdateButton=2132083106;
      public static int LDPMortgageNumber=2132083107;
      public static int LDPMortgageText=2132083108;
      public static int LDPNativeSection=2132083109;
      public static int LDPNativeSectionTableRowBody=2132083113;
      public static int LDPNativeSectionTableRowBody_Name=2132083114;
      public static int LDPNativeSectionTableRowBody_NameBold=2132083115;
      public static int LDPNativeSectionTableRowBody_Value=2132083116;
      public static int LDPNativeSectionTableRowHeaderText=2132083117;
      public static int LDPNativeSection_BottomBorder=2132083110;
      public static int LDPNativeSection_FullBorder=2132083111;
      public static int LDPNativeSection_TopBorderFullWidth=2132083112;
      public static int LDPTabButton=2132083118;
      public static int ListView_SmallSectionHeaderText=2132083119;
      public static int ListingDetails_Button_Basic=2132083120;
      public static int ListingDetails_Button_Text_Basic=2132083121;
      public static int ListingDetails_Dialog_Theme=2132083122;
      public static int ListingDetails_Window=2132083123;
      public static int LoginButton=2132083124;
      public static int Main_List=2132083125;
      public static int Main_List_Button=2132083126;
      public static int MapHelp_Icon_Basic=2132083127;
      public static int MapHelp_SubText_Basic=2132083128;
      public static int MapHelp_Text_Basic=2132083129;
      public static int MapHelp_Text_Basic_Left=2132083130;
      public static int MapHelp_Text_Basic_Right=2132083131;
      public static int Material_Widgets=2132083132;
      public static int MortgageCalculatorCustomizeCalcsSeekBar=2132083166;
      public static int MortgageCalculatorCustomizeEditText=2132083167;
      public static int MortgageCalculatorCustomizeEditText_Price=2132083168;
      public static int MortgageCalculatorCustomizeEditText_ThreeDecimal=2132083169;
      public static int MortgageCalculatorCustomizeEditText_TwoDecimal=2132083170;
      public static int MortgageCalculatorCustomizeFieldLabel=2132083171;
      public static int MortgageCalculatorCustomizeTooltip=2132083172;
      public static int NoActionBar=2132083173;
      public static int NoActionBar_FullScreen=2132083174;
      public static int NoActionBar_OptOutEdgeToEdge=2132083175;
      public static int NoActionBar_Translucent=2132083176;
      public static int OHSGhostTownTextView=2132083177;
      public static int OHSTextView=2132083178;
      public static int OHSTextView_Link=2132083179;
      public static int OpenHouseActionModeTheme=2132083180;
      public static int OutlinedButton=2132083181;
      public static int OwnerVerificationCheckbox=2132083182;
      public static int OwnerVerificationHeaderText=2132083183;
      public static int OwnerVerificationSubheaderText=2132083184;
      public static int OwnerVerificationTroubleshootOption=2132083185;
      public static int PopupAnimation=2132083205;
      public static int ProgressSpinner=2132083206;
      public static int ProgressSpinnerBackground=2132083207;
      public static int ProminentHomeCard_Checkbox=2132083208;
      public static int ProminentHomeCard_Text=2132083209;
      public static int ProminentHomeCard_Text_Address=2132083210;
      public static int ProminentHomeCard_Text_DetailLabel=2132083211;
      public static int ProminentHomeCard_Text_MlsLabel=2132083212;
      public static int ProminentHomeCard_Text_RentalsPropertyTagLabel=2132083213;
      public static int ProminentHomeCard_Text_ValueLabel=2132083214;
      public static int Redfin=2132083216;
      public static int RedfinContent=2132083257;
      public static int RedfinContent_BodyText=2132083258;
      public static int RedfinContent_CaptionText=2132083259;
      public static int RedfinContent_Header=2132083260;
      public static int RedfinContent_Selector=2132083261;
      public static int RedfinContent_Selector_RadioButton=2132083262;
      public static int RedfinContent_TextView=2132083263;
      public static int RedfinContent_TextView_AboutLink=2132083264;
      public static int RedfinContent_TextView_AboutText=2132083265;
      public static int RedfinContent_TextView_Body=2132083266;
      public static int RedfinContent_TextView_BodySecondary=2132083267;
      public static int RedfinContent_TextView_DisclaimerText=2132083268;
      public static int RedfinContent_TextView_LDPCenteredHeader=2132083269;
      public static int RedfinContent_TextView_LDPHeader=2132083270;
      public static int RedfinContent_TextView_LegalText=2132083271;
      public static int RedfinContent_TextView_LegalTextv2=2132083272;
      public static int RedfinHeader=2132083273;
      public static int RedfinHeader_TopBorder=2132083274;
      public static int RedfinOptOutEdgeToEdge=2132083275;
      public static int Redfin_ActionBar=2132083217;
      public static int Redfin_ActionBarTabStyle=2132083220;
      public static int Redfin_ActionBarTitleText=2132083221;
      public static int Redfin_ActionBar_Home=2132083218;
      public static int Redfin_ActionBar_Transparent=2132083219;
      public static int Redfin_AutoCompleteTextView=2132083222;
      public static int Redfin_BpSlider=2132083223;
      public static int Redfin_Button=2132083224;
      public static int Redfin_Button_TextCondensed=2132083225;
      public static int Redfin_Button_TextLight=2132083226;
      public static int Redfin_Button_TextMedium=2132083227;
      public static int Redfin_CategoryPreferenceStyle=2132083228;
      public static int Redfin_Dialog=2132083229;
      public static int Redfin_EdgeToEdgeWorkaround=2132083230;
      public static int Redfin_EditText=2132083231;
      public static int Redfin_EditText_Border1=2132083232;
      public static int Redfin_EditText_NoMargin=2132083233;
      public static int Redfin_Home=2132083234;
      public static int Redfin_Lightbox=2132083235;
      public static int Redfin_NoTitleBar=2132083236;
      public static int Redfin_NoTitleBar_FullScreen=2132083237;
      public static int Redfin_NoWindowContentTransitions=2132083238;
      public static int Redfin_OverlayActionBar=2132083239;
      public static int Redfin_ProgressBar=2132083240;
      public static int Redfin_ProgressBar_Inverse=2132083241;
      public static int Redfin_ProgressBar_Inverse_Light=2132083242;
      public static int Redfin_ProgressBar_Large=2132083243;
      public static int Redfin_ProgressBar_Small=2132083244;
      public static int Redfin_SignInDialog=2132083245;
      public static int Redfin_Slider=2132083246;
      public static int Redfin_Spinner=2132083247;
      public static int Redfin_Spinner_Dropdown=2132083248;
      public static int Redfin_Spinner_Dropdown_Gray=2132083249;
      public static int Redfin_Switch=2132083250;
      public static int Redfin_TabView=2132083251;
      public static int Redfin_TextView=2132083252;
      public static int Redfin_TextView_Condensed=2132083253;
      public static int Redfin_TextView_Light=2132083254;
      public static int Redfin_TextView_Medium=2132083255;
      public static int Redfin_Transparent=2132083256;
      public static int RefRow=2132083276;
      public static int RegistrationTextView=2132083277;
      public static int SearchComponentSectionHeader=2132083295;
      public static int SearchFilter=2132083296;
      public static int SearchFilterDivider=2132083299;
      public static int SearchFilter_SectionHeader=2132083297;
      public static int SearchFilter_SpinnerFilter=2132083298;
      public static int SearchFormPropertyTypeFilter=2132083304;
      public static int SearchFormSpinnerRangeText=2132083305;
      public static int SearchForm_Button=2132083300;
      public static int SearchForm_Button_Left=2132083301;
      public static int SearchForm_Button_Right=2132083302;
      public static int SearchForm_SeekBar=2132083303;
      public static int SearchToolbar_BpButton=2132083306;
      public static int SearchToolbar_BpOutlinedButton=2132083307;
      public static int SearchToolbar_Button=2132083308;
      public static int SearchToolbar_OutlinedButton=2132083309;
      public static int SharedSearchConversationRow=2132083362;
      public static int SharedSearch_Comments_Age=2132083360;
      public static int SharedSearch_Comments_Text=2132083361;
      public static int SlideupAnimation=2132083363;
      public static int SolrSearchBarEditText=2132083364;
      public static int SplashTheme=2132083365;
      public static int Subtitle1=2132083366;
      public static int Subtitle1_Black=2132083367;
      public static int Subtitle1_Normal=2132083368;
      public static int Subtitle1_Normal_RedfinGray=2132083369;
      public static int Subtitle1_RedfinGray=2132083370;
      public static int Subtitle2=2132083371;
      public static int Subtitle2_NotBold=2132083372;
      public static int Subtitle2_RedfinGray=2132083373;
      public static int SwitchSearchFilter=2132083374;
      public static int TabNavBarIcon=2132083375;
      public static int TabNavBarTab=2132083376;
      public static int TabNavBarText=2132083377;
      public static int Text=2132083389;
      public static int TextAppearance_NavigationDrawer=2132083509;
      public static int TextAppearance_RedfinContent=2132083510;
      public static int TextAppearance_RedfinHeader=2132083511;
      public static int TextButton=2132083518;
      public static int TextButton_Link=2132083519;
      public static int TextInputFloatingTextStyle=2132083520;
      public static int Widget_ActionButton_Overflow=2132083728;
      public static int _BaseTheme=2132084077;
      public static int _NoActionBarBase=2132084078;

      private style() {}
    }

    public static final class styleable {
      public static int AbstractBaseEditTextSearchFilterView_hint=0;
      public static int[] AbstractBaseEditTextSearchFilterView={2130969133,2130969470,2130969897};
      public static int AbstractBaseEditTextSearchFilterView_nameTextColor=1;
      public static int AbstractBaseEditTextSearchFilterView_underlineColor=2;
      public static int AbstractSearchFilterView_name=0;
      public static int[] AbstractSearchFilterView={2130969469,2130969582,2130969583,2130969604};
      public static int AbstractSearchFilterView_riftSection=1;
      public static int AbstractSearchFilterView_riftTarget=2;
      public static int AbstractSearchFilterView_searchQueryParam=3;
      public static int[] CenteredIconButton={16842901,16842903,16842904,16842964,16843033,16843087,16843692,2130968959,2130968960,2130969008};
      public static int CenteredIconButton_android_background=3;
      public static int CenteredIconButton_android_fontFamily=6;
      public static int CenteredIconButton_android_src=4;
      public static int CenteredIconButton_android_text=5;
      public static int CenteredIconButton_android_textColor=2;
      public static int CenteredIconButton_android_textSize=0;
      public static int CenteredIconButton_android_textStyle=1;
      public static int CenteredIconButton_disabledSrc=7;
      public static int CenteredIconButton_disabledTextColor=8;
      public static int CenteredIconButton_enabled=9;
      public static int LazyLoadingShimmer_android_src=0;
      public static int LazyLoadingShimmer_imageHeight=1;
      public static int[] LazyLoadingShimmer={16843033,2130969157};
      public static int ListingKeyAttributeView_keyAttributeLabel=0;
      public static int[] ListingKeyAttributeView={2130969208};
      public static int ProgressButton_android_background=2;
      public static int ProgressButton_android_backgroundTint=7;
      public static int ProgressButton_android_elevation=5;
      public static int ProgressButton_android_enabled=0;
      public static int ProgressButton_android_indeterminateTint=6;
      public static int ProgressButton_android_text=3;
      public static int ProgressButton_android_textAllCaps=4;
      public static int ProgressButton_android_textColor=1;
      public static int ProgressButton_state=8;
      public static int[] ProgressButton={16842766,16842904,16842964,16843087,16843660,16843840,16843881,16843883,2130969685};
      public static int RangeSearchFilterView_maxFilterRiftTarget=0;
      public static int RangeSearchFilterView_minFilterRiftTarget=1;
      public static int[] RangeSearchFilterView={2130969413,2130969427};
      public static int SelectorItem_android_drawable=2;
      public static int SelectorItem_android_state_selected=0;
      public static int SelectorItem_android_text=1;
      public static int[] SelectorItem={16842913,16843087,16843161};
      public static int ShimmerFrameLayout_angle=0;
      public static int ShimmerFrameLayout_auto_start=1;
      public static int ShimmerFrameLayout_base_alpha=2;
      public static int ShimmerFrameLayout_dropoff=3;
      public static int ShimmerFrameLayout_duration=4;
      public static int ShimmerFrameLayout_fixed_height=5;
      public static int ShimmerFrameLayout_fixed_width=6;
      public static int ShimmerFrameLayout_intensity=7;
      public static int ShimmerFrameLayout_relative_height=8;
      public static int ShimmerFrameLayout_relative_width=9;
      public static int ShimmerFrameLayout_repeat_count=10;
      public static int ShimmerFrameLayout_repeat_delay=11;
      public static int ShimmerFrameLayout_repeat_mode=12;
      public static int ShimmerFrameLayout_shape=13;
      public static int ShimmerFrameLayout_tilt=14;
      public static int[] ShimmerFrameLayout={2130968634,2130968657,2130968681,2130968993,2130968994,2130969063,2130969064,2130969172,2130969569,2130969570,2130969572,2130969573,2130969574,2130969614,2130969839};
      public static int SpinnerSearchFilterView_allowNull=0;
      public static int SpinnerSearchFilterView_layout=1;
      public static int SpinnerSearchFilterView_marginStart=2;
      public static int[] SpinnerSearchFilterView={2130968627,2130969223,2130969370};
      public static int SummaryAndListingPriceView_layout_style=0;
      public static int[] SummaryAndListingPriceView={2130969311};
      public static int SwitchSearchFilterView_filterValueDelegate=0;
      public static int[] SwitchSearchFilterView={2130969058};

      private styleable() {}
    }

    public static final class transition {
      public static int default_window_fade=2132213760;
      public static int window_fade_exclude_action_bar=2132213761;

      private transition() {}
    }

    public static final class xml {
      public static int ga_ad_services_config=2132279299;
      public static int network_security_config=2132279302;
      public static int provider_paths=2132279303;

      private xml() {}
    }
}
