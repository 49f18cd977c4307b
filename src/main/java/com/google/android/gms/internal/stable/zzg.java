/*
 * Reads a string setting from the partner settings provider through the inherited cached lookup,
 * and returns the caller's default when that lookup yields null.
 */
package com.google.android.gms.internal.stable;

import android.content.ContentResolver;
import android.net.Uri;

public final class zzg extends zze$zza {
    private static final Uri PARTNER_URI = Uri.parse("content://com.google.settings/partner");

    private static String getString(ContentResolver resolver, String key) {
        return getString(resolver, PARTNER_URI, key);
    }

    public static String getString(ContentResolver resolver, String key, String defaultValue) {
        String value = getString(resolver, key);
        return value != null ? value : defaultValue;
    }
}
