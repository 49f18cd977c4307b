/*
 * Collects options on a request; into then applies them and decodes the file synchronously on the
 * calling thread.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

/**
 * One image to load: where it is read from and how it is shown.
 */
public class ImageRequest {
    final Uri uri;
    final RequestOptions options = new RequestOptions();

    ImageRequest(Uri uri) {
        this.uri = uri;
    }

    /**
     * Scales the image to fit inside its view, keeping its proportions.
     */
    public ImageRequest fit() {
        options.fit = true;
        return this;
    }

    /**
     * Decodes the file and shows it; a file that cannot be decoded leaves the view empty.
     */
    public void into(ImageView view) {
        // Without fit, the view keeps its own scale type.
        if (options.fit) {
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // The Uri was made from a File, so getPath gives back that file's path.
        view.setImageBitmap(BitmapFactory.decodeFile(uri.getPath()));
    }
}
