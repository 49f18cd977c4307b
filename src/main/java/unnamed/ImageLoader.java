/*
 * Single shared entry point: getInstance makes one loader lazily, and load wraps a File's file Uri
 * in a new ImageRequest for chaining.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.lang.ref.ReferenceQueue;

/**
 * Loads an image file into an ImageView: load(file).fit().into(view).
 */
public class ImageLoader {
    private static ImageLoader instance;

    final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();

    /**
     * synchronized so threads racing on first use still share one instance.
     */
    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public ImageRequest load(File file) {
        return new ImageRequest(Uri.fromFile(file));
    }
}
