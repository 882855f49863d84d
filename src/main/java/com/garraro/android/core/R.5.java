package com.garraro.android.core;

public final class R {

  public static final class string {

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
  }
}
