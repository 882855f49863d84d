package com.garraro.android.domain;

public final class R {
  private R() {
  }

  public static final class color {
    public static int black = 2131099689;
    public static int icon = 2131099871;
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
    public static int pill_agent_tour = 2131100396;
    public static int pill_redfin_agent_tour = 2131100397;
    public static int pill_self_guided_tour = 2131100398;
    public static int pill_smart_lock_agent_tour = 2131100399;
    public static int purple_200 = 2131100430;
    public static int purple_500 = 2131100431;
    public static int purple_700 = 2131100432;
    public static int teal_200 = 2131100883;
    public static int teal_700 = 2131100884;
    public static int white = 2131100896;

    private color() {
    }
  }

  public static final class drawable {
    public static int ic_appraisal_contigency = 2131231464;
    public static int ic_brokers_open = 2131231473;
    public static int ic_car = 2131231482;
    public static int ic_chat = 2131231489;
    public static int ic_closing = 2131231503;
    public static int ic_contracts = 2131231505;
    public static int ic_earnest_money = 2131231510;
    public static int ic_email = 2131231512;
    public static int ic_final_walkthrough = 2131231520;
    public static int ic_flyers = 2131231534;
    public static int ic_house = 2131231540;
    public static int ic_inspection = 2131231551;
    public static int ic_loan_financing = 2131231568;
    public static int ic_mutual_acceptance = 2131231596;
    public static int ic_open_house = 2131231602;
    public static int ic_photography = 2131231611;
    public static int ic_sign = 2131231630;
    public static int ic_task = 2131231634;
    public static int ic_title = 2131231638;

    private drawable() {
    }
  }

  public static final class string {
    public static int app_name = 2132017343;
    public static int pill_agent_tour = 2132019985;
    public static int pill_redfin_agent_tour = 2132019986;
    public static int pill_self_guided_tour = 2132019987;
    public static int pill_smart_lock_agent_tour = 2132019988;

    private string() {
    }
  }
}
