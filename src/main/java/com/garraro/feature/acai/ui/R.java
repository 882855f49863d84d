package com.garraro.feature.acai.ui;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_map_marker = 2131231577;
    }

    public static final class string {
        private string() {
        }

        public static int ai_search = 2132017297;
        public static int bad_response = 2132017407;
        public static int contact_for_price = 2132017790;
        public static int copy_message = 2132017841;
        public static int default_error_message_from_bot = 2132017955;
        public static int feedback_customer_support = 2132018312;
        public static int feedback_error = 2132018313;
        public static int feedback_message_error = 2132018314;
        public static int feedback_negative_label = 2132018315;
        public static int feedback_negative_subtitle = 2132018316;
        public static int feedback_negative_title = 2132018317;
        public static int feedback_positive_label = 2132018318;
        public static int feedback_positive_title = 2132018319;
        public static int feedback_success = 2132018320;
        public static int feedback_tell_us_more = 2132018321;
        public static int feedback_try_again = 2132018322;
        public static int feedback_url = 2132018323;
        public static int generic_error = 2132018441;
        public static int good_response = 2132018459;
        public static int highlights = 2132018489;
        public static int image_section_icon_map_description = 2132018623;
        public static int image_section_icon_photos_description = 2132018624;
        public static int next_photo = 2132019694;
        public static int previous_photo = 2132020035;
        public static int search_assistant_error = 2132020597;
        public static int search_assistant_error_description = 2132020598;
        public static int search_assistant_loading = 2132020600;
        public static int try_again = 2132021219;
    }
}
