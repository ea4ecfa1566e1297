package com.pritario.cnicsimnumbercheck;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = 2130903040;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static final int preloaded_fonts = 2130903043;

        private array() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int ic_launcher_background = 2131099758;
        public static final int low = 2131099759;
        public static final int purple_200 = 2131100243;
        public static final int purple_500 = 2131100244;
        public static final int purple_700 = 2131100245;
        public static final int teal_200 = 2131100259;
        public static final int teal_700 = 2131100260;
        public static final int white = 2131100266;

        private color() {
        }
    }

    public static final class drawable {
        public static final int gradient_linear = 2131230842;
        public static final int ic_baseline_keyboard_arrow_right_24 = 2131230843;
        public static final int ic_launcher_background = 2131230846;
        public static final int ic_launcher_foreground = 2131230847;
        public static final int icon = 2131230855;

        private drawable() {
        }
    }

    public static final class font {
        public static final int roboto = 2131296256;

        private font() {
        }
    }

    public static final class id {
        public static final int cardView = 2131361901;
        public static final int cardView2 = 2131361902;
        public static final int cardView3 = 2131361903;
        public static final int con_clicker = 2131361929;
        public static final int imageView = 2131362030;
        public static final int imageView2 = 2131362031;
        public static final int imageView3 = 2131362032;
        public static final int include = 2131362034;
        public static final int progressBar = 2131362153;
        public static final int rv = 2131362166;
        public static final int splash = 2131362207;
        public static final int swiper = 2131362229;
        public static final int textView = 2131362255;
        public static final int textView2 = 2131362256;
        public static final int webview1 = 2131362295;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131558428;
        public static final int activity_web_view = 2131558429;
        public static final int recycler_layout = 2131558502;
        public static final int splash = 2131558506;
        public static final int top = 2131558524;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820572;
        public static final int default_web_client_id = 2131820600;
        public static final int gcm_defaultSenderId = 2131820608;
        public static final int google_api_key = 2131820609;
        public static final int google_app_id = 2131820610;
        public static final int google_crash_reporting_api_key = 2131820611;
        public static final int google_storage_bucket = 2131820612;
        public static final int project_id = 2131820693;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_CNICInformationWithName = 2131886606;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;

        private xml() {
        }
    }
}
