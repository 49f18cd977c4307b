package com.google.android.gms.internal.stable;

import android.content.ContentResolver;
import android.net.Uri;

public final class zzg extends zze$zza {
    /**
     * Every lookup in this class reads from this one Uri.
     */
    private static final Uri a = Uri.parse("content://com.google.settings/partner");

    private static String a(ContentResolver resolver, String key) {
        return a(resolver, a, key);
    }

    /**
     * defaultValue is returned when there is no row, the stored value is null, or the query
     * failed.
     */
    public static String a(ContentResolver resolver, String key, String defaultValue) {
        String value = a(resolver, key);
        return value != null ? value : defaultValue;
    }
}
