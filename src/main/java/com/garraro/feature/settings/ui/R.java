package com.garraro.feature.settings.ui;

public final class R {
    private R() {}

    public static final class id {
        public static int actionbarDividerComposeView = 2131427445;
        public static int actionbar_divider_compose_view = 2131427446;
        public static int appearance_divider = 2131427626;
        public static int appearance_header = 2131427627;
        public static int compose_view = 2131427884;
        public static int divider = 2131428058;
        public static int email_field = 2131428117;
        public static int email_field_input_layout = 2131428118;
        public static int email_layout = 2131428124;
        public static int end_guideline = 2131428134;
        public static int first_name_field = 2131428291;
        public static int first_name_layout = 2131428292;
        public static int forgot_password_activity_container = 2131428376;
        public static int forgot_password_progress_bar = 2131428377;
        public static int forgot_password_reset_button = 2131428378;
        public static int forgot_password_subheader = 2131428379;
        public static int forgot_password_title = 2131428380;
        public static int forgot_pw_link = 2131428381;
        public static int fragment_settings_parent_container = 2131428385;
        public static int last_name_field = 2131428622;
        public static int last_name_layout = 2131428623;
        public static int new_password = 2131429066;
        public static int new_password_text_input_layout = 2131429067;
        public static int old_password = 2131429138;
        public static int old_password_text_input_layout = 2131429139;
        public static int password_requirements_list = 2131429235;
        public static int password_requirements_text = 2131429236;
        public static int personal_info_add_profile_photo_container = 2131429253;
        public static int personal_info_add_profile_photo_text = 2131429254;
        public static int personal_info_add_user_profile_pic_icon = 2131429255;
        public static int personal_info_phone_type_prompt = 2131429256;
        public static int personal_info_profile_photo = 2131429257;
        public static int personal_info_progress_bar = 2131429258;
        public static int personal_info_radio_button_landline = 2131429259;
        public static int personal_info_radio_button_mobile = 2131429260;
        public static int personal_info_radio_group = 2131429261;
        public static int personal_info_save_changes_button = 2131429262;
        public static int personal_information_parent_container = 2131429263;
        public static int phone_field = 2131429266;
        public static int phone_layout = 2131429268;
        public static int second_divider = 2131429663;
        public static int settings_about_button = 2131429705;
        public static int settings_account_header = 2131429706;
        public static int settings_app_settings_button = 2131429707;
        public static int settings_app_theme_button = 2131429708;
        public static int settings_change_password_button = 2131429709;
        public static int settings_delete_my_account_button = 2131429710;
        public static int settings_dialog = 2131429711;
        public static int settings_email_settings_button = 2131429717;
        public static int settings_feed_settings_button = 2131429718;
        public static int settings_group_manager_button = 2131429719;
        public static int settings_notification_preferences_bottom_divider = 2131429720;
        public static int settings_personal_information_button = 2131429721;
        public static int settings_privacy_policy_button = 2131429722;
        public static int settings_recycler_view = 2131429724;
        public static int settings_sign_out_button = 2131429727;
        public static int settings_terms_of_use_button = 2131429729;
        public static int settings_text_settings_button = 2131429730;
        public static int start_guideline = 2131429866;
        public static int update_password_header = 2131430138;
        public static int update_password_layout = 2131430139;
        public static int update_password_progress_bar = 2131430140;
        public static int update_password_save_changes_button = 2131430141;
        public static int update_password_text = 2131430142;

        private id() {}
    }

    public static final class layout {
        public static int alert_settings_v2 = 2131623999;
        public static int forgot_password_activity = 2131624123;
        public static int fragment_settings = 2131624140;
        public static int personal_information_activity = 2131624410;
        public static int update_password_activity = 2131624570;

        private layout() {}
    }

    public static final class drawable {
        public static int password_security_third_party = 2131231815;

        private drawable() {}
    }

    public static final class string {
        public static int about_app_title = 2132017206;
        public static int about_application_details = 2132017207;
        public static int about_open_source_acknowledgements = 2132017208;
        public static int about_questions_or_feedback = 2132017209;
        public static int about_redfin = 2132017210;
        public static int about_redfin_logo_content_description = 2132017212;
        public static int about_version = 2132017216;
        public static int about_version_code = 2132017217;
        public static int follow_us_twitter_link = 2132018403;
        public static int multi_step_forgot_password_form_subheader = 2132019585;
        public static int multi_step_forgot_password_reset = 2132019586;
        public static int settings_add_a_password_cta = 2132020725;
        public static int settings_change_password_cta = 2132020730;
        public static int settings_delete_my_account_account_deleted = 2132020731;
        public static int settings_delete_my_account_dialog_body = 2132020732;
        public static int settings_delete_my_account_dialog_confirm = 2132020733;
        public static int settings_delete_my_account_dialog_dismiss = 2132020734;
        public static int settings_delete_my_account_dialog_title = 2132020735;
        public static int settings_delete_my_account_error_dialog_body = 2132020736;
        public static int settings_delete_my_account_error_dialog_confirm = 2132020737;
        public static int settings_delete_my_account_error_dialog_title = 2132020738;
        public static int settings_disable_mfa_cta = 2132020739;
        public static int settings_disable_mfa_header = 2132020740;
        public static int settings_disable_mfa_header_description = 2132020741;
        public static int settings_enable_mfa_cta = 2132020745;
        public static int settings_error_message = 2132020746;
        public static int settings_error_title = 2132020747;
        public static int settings_header_title_account = 2132020748;
        public static int settings_header_title_general = 2132020749;
        public static int settings_header_title_notifications = 2132020750;
        public static int settings_login_disclaimer = 2132020752;
        public static int settings_mfa_description_enabled = 2132020753;
        public static int settings_mfa_description_optional = 2132020754;
        public static int settings_mfa_description_required = 2132020755;
        public static int settings_mfa_description_required_enabled = 2132020756;
        public static int settings_mfa_header = 2132020757;
        public static int settings_mfa_off = 2132020758;
        public static int settings_mfa_on = 2132020759;
        public static int settings_nav_drawer_about = 2132020760;
        public static int settings_nav_drawer_app_settings = 2132020761;
        public static int settings_nav_drawer_app_theme = 2132020762;
        public static int settings_nav_drawer_appearance = 2132020763;
        public static int settings_nav_drawer_change_password = 2132020764;
        public static int settings_nav_drawer_delete_my_account = 2132020765;
        public static int settings_nav_drawer_email_settings = 2132020766;
        public static int settings_nav_drawer_group_manager = 2132020767;
        public static int settings_nav_drawer_password_and_security = 2132020768;
        public static int settings_nav_drawer_personal_information = 2132020769;
        public static int settings_nav_drawer_privacy_policy = 2132020770;
        public static int settings_nav_drawer_sign_out = 2132020771;
        public static int settings_nav_drawer_terms_of_use = 2132020772;
        public static int settings_nav_drawer_text_settings = 2132020773;
        public static int settings_no_password_yet = 2132020774;
        public static int settings_password_header = 2132020775;
        public static int settings_set_a_password = 2132020776;
        public static int settings_set_a_password_description = 2132020777;
        public static int settings_sign_in_again = 2132020778;
        public static int settings_sign_in_again_for_mfa = 2132020779;
        public static int settings_social_sign_in = 2132020780;
        public static int settings_social_sign_in_all_set = 2132020781;
        public static int settings_social_sign_in_end = 2132020782;
        public static int settings_social_sign_in_with_facebook = 2132020783;
        public static int settings_social_sign_in_with_google = 2132020784;
        public static int settings_title = 2132020785;

        private string() {}
    }
}
