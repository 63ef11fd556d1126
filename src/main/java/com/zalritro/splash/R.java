package com.zalritro.splash;

public final class R {
    public static final class layout {
        public static final int splash_activity = 2131493075;
    }
}
