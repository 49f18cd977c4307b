/*
 * Shows a label and its text field together while a compound button is checked, and hides both
 * when it is unchecked.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.drabevia.aidemate.CreateProjectActivity;

public class ToggleVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    private final CreateProjectActivity activity;
    private final TextView textView;
    private final EditText editText;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            textView.setVisibility(View.VISIBLE);
            editText.setVisibility(View.VISIBLE);
        } else {
            // GONE is used rather than INVISIBLE, so the hidden pair takes no layout space.
            textView.setVisibility(View.GONE);
            editText.setVisibility(View.GONE);
        }
    }

    public ToggleVisibilityListener(CreateProjectActivity activity, TextView textView, EditText editText) {
        this.activity = activity;
        this.textView = textView;
        this.editText = editText;
    }
}
