package com.garraro.android.pkg;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static int revision = 2132020402;
    }
}
