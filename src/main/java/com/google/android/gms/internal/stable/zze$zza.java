package com.google.android.gms.internal.stable;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.provider.BaseColumns;
import android.util.Log;

import java.util.HashMap;

/**
 * Caches the provider's "value" column per Uri and name; a name with no row is cached as null, so
 * it counts as a hit too.
 */
public class zze$zza implements BaseColumns {
    private static HashMap<Uri, zzh> caches = new HashMap<>();

    /**
     * Callers hold the class lock, because the static HashMap is not synchronized. The observer is
     * registered once per Uri, when its entry is first created. When the stale flag was set, cached
     * values are dropped and the generation is replaced, so lookups that began earlier fail the
     * generation check and store nothing.
     */
    private static zzh getCache(ContentResolver cr, Uri uri) {
        zzh cc = caches.get(uri);
        if (cc == null) {
            cc = new zzh();
            caches.put(uri, cc);
            cr.registerContentObserver(uri, true, new zzf(null, cc));
        } else if (cc.stale.getAndSet(false)) {
            synchronized (cc) {
                cc.values.clear();
                cc.generation = new Object();
            }
        }
        return cc;
    }

    protected static String getString(ContentResolver cr, Uri uri, String name) {
        String valueColumn = "value";
        String selection = "name=?";
        zzh cc;
        synchronized (zze$zza.class) {
            cc = getCache(cr, uri);
        }
        Object generation;
        synchronized (cc) {
            // The generation is captured with the cache check so the later store can detect a reset that
            // happened in between. containsKey makes a cached null a hit.
            generation = cc.generation;
            if (cc.values.containsKey(name)) {
                return cc.values.get(name);
            }
        }
        Cursor cursor = null;
        String value = null;
        try {
            // The query runs outside every lock, so a slow provider does not block other lookups.
            cursor = cr.query(uri, new String[]{valueColumn}, selection, new String[]{name}, null);
            // A missing cursor or empty result caches null, so later lookups of the name skip the
            // query.
            if (cursor == null || !cursor.moveToFirst()) {
                putIfCurrent(cc, generation, name, null);
            } else {
                value = cursor.getString(0);
                putIfCurrent(cc, generation, name, value);
            }
            return value;
        } catch (SQLException e) {
            Log.e("GoogleSettings", "Can't get key " + name + " from " + uri, e);
            return value;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // Stores the value only if the cache was not invalidated since the lookup began.
    private static void putIfCurrent(zzh cc, Object generation, String name, String value) {
        synchronized (cc) {
            if (generation == cc.generation) {
                cc.values.put(name, value);
            }
        }
    }
}
