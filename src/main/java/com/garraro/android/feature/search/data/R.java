package com.garraro.android.feature.search.data;

public final class R {

    private R(){

    }

    public final static class string{
        public static int filters_general_no_max = 2132018355;
        public static int  filters_general_no_min = 2132018356;

        private string(){

        }
    }
}
