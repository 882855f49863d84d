package com.garraro.android;

public final class R {
    private R() {}

    public static final class color {
        public static int ic_launcher_background = 0x7f0600de;
        private color() {}
    }
    public static final class drawable {
        public static int ic_launcher_background = 0x7f080343;
        public static int ic_launcher_foreground = 0x7f080344;
        private drawable() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_round = 0x7f100001;
        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 0x7f1400bf;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f1401f9;
        public static int com_google_firebase_crashlytics_version_control_info = 0x7f1401fa;
        public static int default_web_client_id = 0x7f140327;
        public static int fb_app_id = 0x7f140450;
        public static int fb_client_token = 0x7f140451;
        public static int firebase_database_url = 0x7f1404c6;
        public static int gcm_defaultSenderId = 0x7f140506;
        public static int google_api_key = 0x7f14051d;
        public static int google_app_id = 0x7f14051e;
        public static int google_crash_reporting_api_key = 0x7f14051f;
        public static int google_now_api_key = 0x7f140522;
        public static int google_server_client_id = 0x7f140524;
        public static int google_storage_bucket = 0x7f140525;
        public static int isReleaseBuild = 0x7f1405f6;
        public static int project_id = 0x7f140b4e;
        public static int qualaroo_key = 0x7f140b9e;
        public static int sendbird_app_id = 0x7f140df2;
        private string() {}
    }

}
