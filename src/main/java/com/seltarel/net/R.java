package com.seltarel.net;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int white = 2131034869;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131165344;
        public static final int ic_launcher_foreground = 2131165345;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558402;
        public static final int ic_launcher_round = 2131558403;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755060;
        public static final int common_network_error = 2131755112;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Theme_SmarterPlanet = 2131820660;
        public static final int Theme_SmarterPlanet = 2131821167;

        private style() {
        }
    }
}
