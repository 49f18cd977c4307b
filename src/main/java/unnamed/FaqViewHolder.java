/*
 * Keeps the question and answer text views of one FAQ row, found once when the row is created, for
 * FaqAdapter to fill.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.melratix.aide.helper.R;

public class FaqViewHolder extends RecyclerViewHolder {

    TextView question;
    TextView answer;

    private final FaqAdapter adapter;

    public FaqViewHolder(FaqAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        question = v.findViewById(R.id.layoutfaqsitemTextView1);
        answer = v.findViewById(R.id.layoutfaqsitemTextView2);
    }
}
