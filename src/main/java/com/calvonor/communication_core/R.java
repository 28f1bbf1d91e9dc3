package com.calvonor.communication_core;

public final class R {
    public static final class string {
        public static final int app_name = 0x7f10016c;
    }
}
