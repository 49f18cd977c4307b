/*
 * Makes a span of FAQ text open its URL. A click starts an ACTION_VIEW intent for the parsed URL
 * through the FAQ activity, so the system picks the viewer.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.drabevia.aidemate.FAQsActivity;

public class UrlClickableSpan extends ClickableSpan {

    private String url;

    private final FAQsActivity activity;

    public UrlClickableSpan(FAQsActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
