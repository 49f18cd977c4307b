/*
 * Feeds the FAQ list from the activity's FAQ items, showing an item's name as the question and its
 * package-name field as the answer. When the answer text is spannable, its URL spans are swapped
 * for UrlClickableSpan instances on the same ranges, so a tap starts a view intent through the
 * activity. createHolder and bindHolder forward to the typed methods.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melratix.aide.helper.R;
import com.drabevia.aidemate.FAQsActivity;

public class FaqAdapter extends RecyclerAdapter {

    private final FAQsActivity activity;

    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FaqViewHolder(this,
                LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.layout_faqs_item, parent, false));
    }

    public void onBindViewHolder(FaqViewHolder holder, int position) {
        // Items are read from the activity's list on each bind and on each count, not kept in the
        // adapter.
        holder.question.setText(((FaqItem) FAQsActivity.getFaqItems(activity).get(position)).getName());
        holder.answer.setText(((FaqItem) FAQsActivity.getFaqItems(activity).get(position)).getPackageName());

        // Replace the URL spans with spans that open the link in an external viewer
        CharSequence text = holder.answer.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) text;
            // Span ranges are read from the original text before clearSpans, because the builder's
            // copy loses them.
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // clearSpans removes every span, not only URL spans, so any other styling in the
            // answer is dropped.
            style.clearSpans();
            for (int i = 0; i < urls.length; i++) {
                UrlClickableSpan clickable = new UrlClickableSpan(activity, urls[i].getURL());
                int start = sp.getSpanStart(urls[i]);
                int endd = sp.getSpanEnd(urls[i]);
                // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at the span's end become part of
                // the link.
                style.setSpan(clickable, start, endd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            holder.answer.setText(style);
        }
    }

    @Override
    public int getItemCount() {
        return FAQsActivity.getFaqItems(activity).size();
    }

    public FaqAdapter(FAQsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bindHolder(RecyclerViewHolder holder, int position) {
        onBindViewHolder((FaqViewHolder) holder, position);
    }

    @Override
    public RecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }
}
