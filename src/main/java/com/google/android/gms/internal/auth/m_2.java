package com.google.android.gms.internal.auth;

import android.os.Looper;

public final class m_2 {
    public static boolean p() {
        return Looper.getMainLooper().isCurrentThread();
    }
}
