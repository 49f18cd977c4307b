/*
 * Closes DebugActivity when its dialog reports a click, whatever button or item index arrives.
 */
package unnamed;

import android.content.DialogInterface;

import com.drabevia.aidemate.DebugActivity;

public class DebugDismissListener implements DialogInterface.OnClickListener {

    private final DebugActivity activity;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }

    public DebugDismissListener(DebugActivity activity) {
        this.activity = activity;
    }
}
