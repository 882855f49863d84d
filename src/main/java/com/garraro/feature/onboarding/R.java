package com.garraro.feature.onboarding;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int appOnboardingIntentFragment = 2131427580;

    public static int appOnboardingLocationListFragment = 2131427581;

    public static int appOnboardingNotificationFragment = 2131427582;

    public static int appOnboardingOtpSignIn = 2131427583;

    public static int appOnboardingPushNotificationsOptInFragment = 2131427584;

    public static int appOnboardingResetPassword = 2131427585;

    public static int appOnboardingSearchSetUpFragment = 2131427586;

    public static int appOnboardingSocialLogin = 2131427587;

    public static int appOnboardingStartFragment = 2131427588;

    public static int app_onboard_login_title = 2131427590;

    public static int app_onboard_price_title = 2131427591;

    public static int app_onboarding_autocomplete_view = 2131427592;

    public static int app_onboarding_back_button = 2131427593;

    public static int app_onboarding_beds_baths_layout = 2131427594;

    public static int app_onboarding_container = 2131427595;

    public static int app_onboarding_continue_email_button = 2131427596;

    public static int app_onboarding_email_address = 2131427597;

    public static int app_onboarding_facebook_login = 2131427598;

    public static int app_onboarding_footer = 2131427599;

    public static int app_onboarding_forgot_password_button = 2131427600;

    public static int app_onboarding_google_login = 2131427601;

    public static int app_onboarding_header = 2131427602;

    public static int app_onboarding_header_text = 2131427603;

    public static int app_onboarding_homes_text = 2131427604;

    public static int app_onboarding_intent_options = 2131427605;

    public static int app_onboarding_location_layout = 2131427606;

    public static int app_onboarding_location_list_current_location_icon = 2131427607;

    public static int app_onboarding_location_list_current_location_text = 2131427608;

    public static int app_onboarding_location_list_layout = 2131427609;

    public static int app_onboarding_location_list_search_bar = 2131427610;

    public static int app_onboarding_login_description = 2131427611;

    public static int app_onboarding_login_divider = 2131427612;

    public static int app_onboarding_login_layout = 2131427613;

    public static int app_onboarding_nav_graph = 2131427614;

    public static int app_onboarding_nav_host_fragment = 2131427615;

    public static int app_onboarding_next_button = 2131427616;

    public static int app_onboarding_notification_view = 2131427617;

    public static int app_onboarding_password_container = 2131427618;

    public static int app_onboarding_password_field = 2131427619;

    public static int app_onboarding_price_continue_btn = 2131427620;

    public static int app_onboarding_price_range_filter = 2131427621;

    public static int app_onboarding_price_range_slider = 2131427622;

    public static int app_onboarding_redfin_logo = 2131427623;

    public static int app_onboarding_skip = 2131427624;

    public static int app_onboarding_tos_notification = 2131427625;

    public static int left_line = 2131428746;

    public static int onb_beds_baths_collapsed = 2131429146;

    public static int onb_beds_baths_expanded = 2131429147;

    public static int onb_beds_baths_section_container = 2131429148;

    public static int onb_current_location = 2131429149;

    public static int onb_location_collapsed = 2131429150;

    public static int onb_location_error = 2131429151;

    public static int onb_location_expanded = 2131429152;

    public static int onb_location_search_bar = 2131429153;

    public static int onb_location_section_container = 2131429154;

    public static int onb_location_title = 2131429155;

    public static int onb_price_collapsed = 2131429156;

    public static int onb_price_expanded = 2131429157;

    public static int onb_price_section_container = 2131429158;

    public static int onb_search_setup_container = 2131429159;

    public static int or_text = 2131429194;

    public static int right_line = 2131429523;

    public static int toAppOnboardingIntentFragment = 2131429983;

    public static int toAppOnboardingLocationListFragment = 2131429984;

    public static int toAppOnboardingNotificationFragment = 2131429985;

    public static int toAppOnboardingOtpSignIn = 2131429986;

    public static int toAppOnboardingPushNotificationsOptInFragment = 2131429987;

    public static int toAppOnboardingResetPassword = 2131429988;

    public static int toAppOnboardingSearchSetUpFragment = 2131429989;

    public static int toAppOnboardingSocialLogin = 2131429990;

    public static int toAppOnboardingStartFragment = 2131429991;
  }

  public static final class layout {
    private layout() {
    }

    public static int app_onboarding = 2131624006;

    public static int app_onboarding_intent = 2131624007;

    public static int app_onboarding_location_list = 2131624008;

    public static int app_onboarding_login = 2131624009;

    public static int app_onboarding_notification = 2131624010;

    public static int app_onboarding_price_section = 2131624011;

    public static int app_onboarding_search_set_up = 2131624012;
  }

  public static final class navigation {
    private navigation() {
    }

    public static int app_onboarding_nav_graph = 2131820544;
  }

  public static final class string {
    private string() {
    }

    public static int celebration_icon = 2132017608;

    public static int location_icon = 2132019272;

    public static int negative_error_icon = 2132019672;
  }
}
