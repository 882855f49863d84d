package com.garraro.feature.askaquestion.ui;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int button_not_rounded_multi_stage_tour_checkout_footer = 2131231200;

    public static int home_card_gradient_extended_fill = 2131231437;

    private drawable() {
    }
  }

  public static final class id {
    public static int aaq_close_button = 2131427350;

    public static int aaq_confirmation = 2131427351;

    public static int aaq_confirmation_subtitle = 2131427352;

    public static int aaq_confirmation_title = 2131427353;

    public static int aaq_contact_button_footer = 2131427354;

    public static int aaq_contact_tos = 2131427355;

    public static int aaq_email = 2131427356;

    public static int aaq_first_name = 2131427357;

    public static int aaq_how_can_we_help = 2131427358;

    public static int aaq_how_can_we_help_subtitle = 2131427359;

    public static int aaq_last_name = 2131427360;

    public static int aaq_name_step = 2131427361;

    public static int aaq_notes_button_footer = 2131427362;

    public static int aaq_notes_field = 2131427363;

    public static int aaq_notes_response_time = 2131427364;

    public static int aaq_notes_step = 2131427365;

    public static int aaq_phone_number = 2131427368;

    public static int aaq_request_received_body = 2131427369;

    public static int button_footer = 2131427763;

    public static int contact_title = 2131427938;

    public static int content_container = 2131427943;

    public static int first_name_container = 2131428290;

    public static int googleDuoButton = 2131428409;

    public static int googleDuoField = 2131428410;

    public static int googleDuoLayout = 2131428411;

    public static int guideline = 2131428430;

    public static int home_address = 2131428466;

    public static int home_city_state_zip = 2131428496;

    public static int home_image = 2131428507;

    public static int home_price = 2131428512;

    public static int last_name_container = 2131428621;

    public static int loading_background = 2131428813;

    public static int name_subheader = 2131429034;

    public static int name_title = 2131429035;

    public static int partner_agent_text = 2131429233;

    public static int primary_button = 2131429336;

    public static int progress_bar = 2131429342;

    public static int skypeButton = 2131429805;

    public static int skypeField = 2131429806;

    public static int skypeLayout = 2131429807;

    public static int space = 2131429840;

    public static int spinner = 2131429847;

    public static int text_input_email = 2131429943;

    public static int time_selection_footer = 2131429968;

    public static int time_selection_stage_date_picker = 2131429970;

    public static int tour_options = 2131430076;

    public static int tour_options_header = 2131430077;

    public static int videoTourHeader = 2131430162;

    public static int whatsAppButton = 2131430202;

    public static int whatsAppField = 2131430203;

    public static int whatsAppLayout = 2131430204;

    public static int zoomButton = 2131430228;

    public static int zoomField = 2131430229;

    public static int zoomLayout = 2131430230;

    private id() {
    }
  }

  public static final class layout {
    public static int aaq_confirmation = 2131623936;

    public static int aaq_confirmation_step = 2131623937;

    public static int aaq_contact_step = 2131623938;

    public static int aaq_name_step = 2131623939;

    public static int aaq_notes_step = 2131623940;

    public static int aaq_time_selection = 2131623941;

    public static int aaq_video_chat = 2131623942;

    public static int multi_stage_primary_button = 2131624324;

    private layout() {
    }
  }

  public static final class string {
    public static int aaq_builder_will_respond = 2132017155;

    public static int aaq_contact_builder_prompt = 2132017156;

    public static int aaq_contact_prompt = 2132017157;

    public static int aaq_how_can_we_help = 2132017164;

    public static int aaq_send_question = 2132017175;

    public static int partner_tour_confirmation_body = 2132019887;

    public static int partner_tour_home_description = 2132019889;

    public static int partner_tour_home_to_tour = 2132019890;

    public static int partner_tour_request_received = 2132019891;

    public static int partner_tour_time_selection_subtitle = 2132019893;

    private string() {
    }
  }
}
