package com.garraro.feature.rentalfees.ui;

public final class R {
    public static final class string {
        public static int additional_fees = 2132017278;
        public static int additional_fees_subtitle = 2132017279;
        public static int all_units = 2132017316;
        public static int back = 2132017405;
        public static int collapse = 2132017656;
        public static int contact = 2132017781;
        public static int costs_and_fees_breakdown = 2132017854;
        public static int done = 2132017983;
        public static int error = 2132018052;
        public static int error_message = 2132018062;
        public static int estimated_total = 2132018097;
        public static int expand = 2132018156;
        public static int monthly_rent_and_fees = 2132019480;
        public static int more_info = 2132019484;
        public static int ok = 2132019810;
        public static int one_time_fees = 2132019816;
        public static int optional = 2132019834;
        public static int required = 2132020379;
        public static int select_a_unit = 2132020679;
        public static int zero_dollars = 2132021352;

        private string() {
        }
    }

    private R() {
    }
}
