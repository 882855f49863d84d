package com.garraro.feature.mortgageflow.data;

public final class R {
    private R() {
    }

    public static final class string {
        public static int message_banker_now = 2132019454;
        public static int message_banker_now_fallback = 2132019455;
        public static int mortgage_banker_contact_message = 2132019489;
        public static int mortgage_banker_contact_message_banker_fallback = 2132019490;
        public static int mortgage_banker_contact_message_user_fallback = 2132019491;
        public static int mortgage_banker_name_fallback = 2132019495;

        private string() {
        }
    }
}
