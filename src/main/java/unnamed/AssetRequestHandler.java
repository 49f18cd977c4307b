/*
 * Loads images packaged as app assets, for requests whose URI has the file scheme and
 * android_asset as its first path segment. The asset path is the URI text after the fixed asset
 * prefix, and the opened stream is reported as coming from disk.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

class AssetRequestHandler extends BaseRequestHandler {
    private static final int assetPrefixLength = "file:///android_asset/".length();
    private AssetManager assetManager;
    private final Object assetLock = new Object();
    private final Context context;

    AssetRequestHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean canHandleRequest(ImageRequest data) {
        Uri uri = data.uri;
        // The isEmpty check comes first so that get(0) is never called on a URI with no path
        // segments.
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public LoadResult load(ImageRequest request, int networkPolicy) throws IOException {
        // Lazily obtain the asset manager, guarded by double-checked locking
        if (this.assetManager == null) {
            synchronized (this.assetLock) {
                if (this.assetManager == null) {
                    this.assetManager = this.context.getAssets();
                }
            }
        }
        // The stream is opened on each load, and no cached result is kept.
        return new LoadResult(StreamSources.fromInputStream(this.assetManager.open(getAssetPath(request))), ImageSource.DISK);
    }

    static String getAssetPath(ImageRequest data) {
        return data.uri.toString().substring(assetPrefixLength);
    }
}
