/*
 * Turns each SmSDataProvider in the list into a grid row inflated from the given layout, showing
 * its title, volume and price. A row passed back for reuse keeps its TextViews in a ViewHolder
 * stored as the row's tag, so lookups by id happen only when a row is first inflated.
 */
package com.lannonix.studio.allsimallpackages.SMS;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lannonix.studio.allsimallpackages.R;

import java.util.ArrayList;

public class SmSAdapter extends ArrayAdapter<SmSDataProvider> {

	private Context context;
	private int layoutResourceId;
	private ArrayList<SmSDataProvider> data = new ArrayList<>();
	
	/**
	 * The context is later cast to Activity to get an inflater, so it must be an activity;
	 * SMSFragment passes its MainActivity.
	 */
	public SmSAdapter(Context context, int layoutResourceId, ArrayList<SmSDataProvider> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ViewHolder holder = null;

		if (row == null) 
		{
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			holder = new ViewHolder();
			holder.Title = (TextView) row.findViewById(R.id.pkg_title);
			holder.Price = (TextView) row.findViewById(R.id.price);
			holder.Volume = (TextView) row.findViewById(R.id.volume);
			holder.Activate = (TextView) row.findViewById(R.id.activate);
			// Stores the holder so a reused row skips the findViewById calls in the else branch.
			row.setTag(holder);
		}
		else 
		{
			holder = (ViewHolder) row.getTag();
		}
		// Reads from the same list given to the constructor, so positions match the list that
		// getData filled.
		SmSDataProvider item = data.get(position);
		holder.Title.setText(item.getTitle());
		holder.Price.setText(item.getPrice());
		holder.Volume.setText(item.getVolume());
		// Formats the price for display, for example "3.99" becomes "Rs. 3.99/-".
		holder.Price.setText("Rs. "+item.getPrice()+"/-");
		return row;
	}

	static class ViewHolder {
		TextView Title;
		TextView Price;
		TextView Volume;
		TextView Activate;

	}
}
