package com.garraro.feature.favorites.ui;

public final class R {
  private R() {}

  public static final class string {
    public static int error_add_to_shortlist_failed=2132018054;
    public static int error_connection_lost=2132018055;
    public static int error_invalid_request=2132018060;
    public static int error_invalid_request_with_message=2132018061;
    public static int error_remove_from_shortlist_failed=2132018067;
    public static int error_shortlist_full_partial_success=2132018069;
    public static int error_too_many_favorites=2132018072;
    public static int error_too_many_favorites_with_limit=2132018073;
    public static int error_undo_failed=2132018077;
    public static int error_undo_failed_with_message=2132018078;
    public static int error_update_favorite_failed=2132018079;
    public static int error_update_favorite_failed_with_message=2132018080;
    public static int favorites_action_bar_icons_add_profile=2132018200;
    public static int favorites_action_bar_icons_back=2132018201;
    public static int favorites_action_bar_icons_map=2132018202;
    public static int favorites_apply_filter=2132018203;
    public static int favorites_co_buyer_favorites=2132018207;
    public static int favorites_empty_cta=2132018211;
    public static int favorites_empty_subtitle=2132018212;
    public static int favorites_expand=2132018214;
    public static int favorites_filter=2132018215;
    public static int favorites_for_rent=2132018217;
    public static int favorites_for_sale=2132018218;
    public static int favorites_home_title=2132018227;
    public static int favorites_homes_of_home_count=2132018228;
    public static int favorites_icon_filter=2132018229;
    public static int favorites_icon_info=2132018230;
    public static int favorites_icon_reorder=2132018231;
    public static int favorites_listing_type=2132018232;
    public static int favorites_logged_out_cta=2132018234;
    public static int favorites_logged_out_subtitle=2132018235;
    public static int favorites_more_options_add_shortlist=2132018236;
    public static int favorites_more_options_remove_shortlist=2132018237;
    public static int favorites_more_options_view_comments=2132018238;
    public static int favorites_my_shortlist=2132018239;
    public static int favorites_no_data_to_show_title=2132018240;
    public static int favorites_no_results_message=2132018241;
    public static int favorites_no_results_title=2132018242;
    public static int favorites_off_market=2132018243;
    public static int favorites_only_show_comments=2132018244;
    public static int favorites_only_show_favorited=2132018245;
    public static int favorites_other=2132018246;
    public static int favorites_reset=2132018247;
    public static int favorites_result=2132018248;
    public static int favorites_shortlist_info_dialog_cta=2132018249;
    public static int favorites_shortlist_info_dialog_text=2132018250;
    public static int favorites_shortlist_info_dialog_title=2132018251;
    public static int favorites_sort=2132018252;
    public static int favorites_title=2132018253;
    public static int favorites_view_comments_with_count=2132018255;
    public static int normal_view=2132019777;
    public static int satellite_view=2132020465;
    public static int shortlist_empty_headline=2132020838;
    public static int shortlist_empty_instructions=2132020839;
    public static int shortlist_empty_screen_title=2132020840;
    public static int shortlist_intro_message=2132020845;
    public static int shortlist_intro_title=2132020846;
    public static int snackbar_action_edit_shortlist=2132020912;
    public static int snackbar_action_undo=2132020913;

    private string() {}
  }
}
