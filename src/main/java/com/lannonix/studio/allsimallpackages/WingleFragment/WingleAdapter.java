/*
 * Binds each bundle in a list to one grid cell, inflating the cell layout once and caching its
 * text views in a ViewHolder stored as the view's tag, so recycled cells skip the lookups. The
 * same list object goes to the ArrayAdapter superclass and to the data field, so positions match
 * the adapter's count.
 */
package com.lannonix.studio.allsimallpackages.WingleFragment;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lannonix.studio.allsimallpackages.R;

import java.util.ArrayList;

public class WingleAdapter extends ArrayAdapter<WingleDataProvider> {
	private int layoutResourceId;
	private Context context;
	private ArrayList<WingleDataProvider> data = new ArrayList<>();

	public WingleAdapter(Context context, int layoutResourceId,
			ArrayList<WingleDataProvider> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ViewHolder holder;
		if (row == null) {
			// The context is cast to Activity to get its inflater, so the adapter must be built
			// with an Activity; any other context throws here.
			LayoutInflater inflater = ((Activity) context)
					.getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			holder = new ViewHolder();
			holder.Title = (TextView) row.findViewById(R.id.pkg_title);
			holder.Price = (TextView) row
					.findViewById(R.id.price);
			holder.Volume = (TextView) row.findViewById(R.id.volume);
			holder.Activate = (TextView) row.findViewById(R.id.activate);
			row.setTag(holder);
		} else {
			// A recycled row already carries the holder set in the branch above.
			holder = (ViewHolder) row.getTag();
		}

		WingleDataProvider item = data.get(position);
		holder.Title.setText(item.getTitle());
		holder.Price.setText(item.getPrice());
		holder.Volume.setText(item.getVolume());
		// The price cell ends up showing the prefixed form, e.g. a price of "1500" shows as "Rs.
		// 1500/-".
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
