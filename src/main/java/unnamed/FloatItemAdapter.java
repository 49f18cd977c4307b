package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melratix.aide.helper.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Binds each snippet map's "a" entry as the row label. The list must not be null, because getItemCount()
 * reads its size.
 */
class FloatItemAdapter extends RecyclerView.Adapter {
	
	public FloatItemAdapter(FloatingView floatview, ArrayList<HashMap<String, Object>> sourceItems) {
		this.floatView = floatview;
		this.items = sourceItems;
	}
	
	public FloatItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new FloatItemViewHolder(this, LayoutInflater.from(this.floatView.activity).inflate(R.layout.layout_float_items, parent, false));
	}
	
	public void onBindViewHolder(FloatItemViewHolder holder, int position) {
		holder.label.setText(this.items.get(position).get("a").toString());
	}
	
	@Override
	public int getItemCount() {
		return this.items.size();
	}
	
	/**
	 * The cast holds only for holders built by onCreateViewHolder, which always creates a FloatItemViewHolder.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		onBindViewHolder((FloatItemViewHolder) holder, position);
	}
	
	private ArrayList<HashMap<String, Object>> items;
	private final FloatingView floatView;
}
