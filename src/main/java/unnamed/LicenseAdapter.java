package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melratix.aide.helper.LicensesActivity;
import com.melratix.aide.helper.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows one row per map in items.
 */
public class LicenseAdapter extends RecyclerAdapter {
   private final LicensesActivity activity;
   ArrayList<HashMap<String,String>> items =new ArrayList<>();

   @Override
   public LicenseViewHolder createHolder(ViewGroup p1, int p2)
   {
	   // Inflates with attachToRoot false, so the RecyclerView attaches the row itself.
	   return new LicenseViewHolder(this,activity.getLayoutInflater().from(activity).inflate(R.layout.layout_license_item,p1,false));
   
   }

	public LicenseAdapter(LicensesActivity activity,ArrayList<HashMap<String,String>> items)
	{
		// Keeps the caller's list, not a copy, so later edits to it show once the adapter is
		// notified.
		this.items = items;
		this.activity = activity;
		}
	
   public void bindViewHolder(LicenseViewHolder p1, int p2)
   {
	   p1.titleView.setText(items.get(p2).get("lib"));
	   // Each map is read by key: "lib" is the title and "lic" the licence name. A missing "lic"
	   // prints "Licensed Under : null".
	   p1.descView.setText("Licensed Under : "+items.get(p2).get("lic"));
	   }

   @Override
   public int getItemCount()
   {
	   return items.size();
   
   }

   // Delegates to the typed binding method
   @Override
   public void onBindViewHolder(RecyclerViewHolder p1, int p2)
   {
   // Only LicenseViewHolder reaches here, because onCreateViewHolder builds no other type.
   bindViewHolder((LicenseViewHolder)p1,p2);}

   @Override
   public RecyclerViewHolder onCreateViewHolder(ViewGroup p1, int p2)
   {
	   return createHolder(p1, p2);
   
   }
}
