/*
 * Binds each offer entry in a list to a row view, and reuses rows through a holder stored in each
 * row's tag. The first time a row is needed, getView inflates the row layout and caches its text
 * views. It then fills in the title, the volume and a formatted price from the entry at the
 * requested position.
 */
package com.lannonix.studio.allsimallpackages.Offers;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lannonix.studio.allsimallpackages.R;

import java.util.ArrayList;

public class OfferAdapter extends ArrayAdapter<OfferDataProvider> {
    private Context context;
    private int layoutResourceId;
    /**
     * Holds the same list that is passed to the superclass, so the positions used in getView match
     * the adapter's count.
     */
    private ArrayList<OfferDataProvider> data = new ArrayList<OfferDataProvider>();

    public OfferAdapter(Context context, int layoutResourceId, ArrayList<OfferDataProvider> data) {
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
            // The context must be an Activity, because any other Context makes this cast fail.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.Title = (TextView) row.findViewById(R.id.pkg_title);
            holder.Price = (TextView) row.findViewById(R.id.price);
            holder.Volume = (TextView) row.findViewById(R.id.volume);
            holder.Activate = (TextView) row.findViewById(R.id.activate);
            // Storing the holder in the tag lets a recycled row skip the findViewById lookups in
            // the else branch.
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        OfferDataProvider item = data.get(position);
        holder.Title.setText(item.getTitle());
        holder.Price.setText(item.getPrice());
        holder.Volume.setText(item.getVolume());
        // The price view ends up with this text, so a price of "100" reads "Rs. 100/-".
        holder.Price.setText("Rs. " +item.getPrice() +"/-");

        return row;
    }

    static class ViewHolder {

        TextView Volume;
        TextView Title;
        TextView Price;
        TextView Activate;

    }
}
