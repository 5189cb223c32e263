/*
 * Binds a list of CallDataProvider offers to rows of a grid or list, one row per offer. Each row
 * is inflated from the layout id given to the constructor. A ViewHolder kept in the row's tag lets
 * a recycled row skip its view lookups. The context must be an Activity, because getView takes the
 * inflater from it.
 */
package com.lannonix.studio.allsimallpackages.Call;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lannonix.studio.allsimallpackages.R;

import java.util.ArrayList;

public class CallAdapter  extends ArrayAdapter<CallDataProvider> {
    private Context context;
    private int layoutResourceId;
    private ArrayList<CallDataProvider> data = new ArrayList<CallDataProvider>();
    /**
     * Holds the row's TextViews after the first lookup; getView stores it with setTag and reads it
     * back with getTag.
     */
    static class ViewHolder {
        TextView Title;
        TextView Price;
        TextView Volume;
        TextView Activate;
    }

    public CallAdapter(Context context, int layoutResourceId,
                          ArrayList<CallDataProvider> data) {
        // Passing the same list to super keeps getCount and data.get(position) in step.
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;
        if (row == null) {
            // Throws ClassCastException if the constructor got a context that is not an Activity.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            // Passing false for attach lets the parent supply layout params while the list adds
            // the row itself.
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.Title = (TextView) row.findViewById(R.id.pkg_title);
            holder.Price = (TextView) row.findViewById(R.id.price);
            holder.Volume = (TextView) row.findViewById(R.id.volume);
            holder.Activate = (TextView) row.findViewById(R.id.activate);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        CallDataProvider item = data.get(position);
        holder.Title.setText(item.getTitle());
        holder.Price.setText(item.getPrice());
        holder.Volume.setText(item.getVolume());
        // The price is shown in a currency wrapper, e.g. a price of "50" displays as "Rs. 50/-".
        holder.Price.setText("Rs. "+item.getPrice()+"/-");
        return row;
    }
}
