package com.android.billingclient;

public final class R {

    public static final class mipmap {
        public static final int ic_launcher = 0x7f030001;
    }

    public static final class string {
        public static final int app_name = 0x7f070069;
        
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f0a014c;
        public static final int AppTheme = 0x7f0a014d;
    }
}
