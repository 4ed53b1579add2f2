package com.selbezo;

public final class R {
    private R() {
    }

    public static final class style {
        private style() {
        }

        public static int MicroappModalTheme = 2131886408;
        public static int PageTransition_Activity = 2131886409;
    }

}
