/*
 * Feeds a list of license rows: onCreateViewHolder goes through createHolder to inflate each item
 * into a LicenseViewHolder, and onBindViewHolder casts to that type and sets its two texts from
 * the row map at the position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melratix.aide.helper.LicensesActivity;
import com.melratix.aide.helper.R;

import java.util.ArrayList;
import java.util.HashMap;

public class LicenseAdapter extends RecyclerAdapter {
   private final LicensesActivity activity;
   ArrayList<HashMap<String,String>> items =new ArrayList<>();

   @Override
   public LicenseViewHolder createHolder(ViewGroup parent, int viewType)
   {
	   return new LicenseViewHolder(this,LayoutInflater.from(activity).inflate(R.layout.layout_license_item,parent,false));
   
   }

	public LicenseAdapter(LicensesActivity activity,ArrayList<HashMap<String,String>> items)
	{
		// Keeps the caller's list itself, not a copy, so getItemCount follows later changes to it.
		this.items = items;
		this.activity = activity;
		}
	
   public void bindViewHolder(LicenseViewHolder holder, int position)
   {
	   holder.titleView.setText(items.get(position).get("lib"));
	   // A row without "lic" shows "Licensed Under : null", since string concatenation turns null
	   // into that word.
	   holder.descView.setText("Licensed Under : "+items.get(position).get("lic"));
	   }

   @Override
   public int getItemCount()
   {
	   return items.size();
   
   }

   // Delegates to the typed binding method
   @Override
   public void onBindViewHolder(RecyclerViewHolder holder, int position)
   {
   bindViewHolder((LicenseViewHolder)holder,position);}

   @Override
   public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
   {
	   return createHolder(parent, viewType);
   
   }
}
