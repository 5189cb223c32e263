/*
 * Shows a grid of data bundles and routes each tap through an AdMob interstitial to the detail
 * screen. onCreateView sets up the banner and the interstitial, fills the shared imageItems list
 * through getData and hands that same list to WingleAdapter. The click handler builds the detail
 * Intent into the intent field. The interstitial's close listener later starts whatever Intent
 * that field holds, so an ad can only be shown after a click has set it. The extras are written
 * under keys that the detail screen reads back by name.
 */
package com.lannonix.studio.allsimallpackages.WingleFragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lannonix.studio.allsimallpackages.MainActivity;
import com.lannonix.studio.allsimallpackages.R;
import com.lannonix.studio.allsimallpackages.Util;

import java.util.ArrayList;

/**
 * Lists the bundles of the operator selected by Util.selectedSim in a grid and opens
 * WingleDetailActivity for the tapped one.
 */
public class WingleFragment extends Fragment {


	/**
	 * The list is a field; getData empties it before adding, so each call replaces the rows there.
	 */
	ArrayList<WingleDataProvider> imageItems = new ArrayList<>();
	MainActivity mMainActivity;
	RelativeLayout rl;
	/**
	 * Built once in onCreateView and reused for each interstitial load started from the click
	 * handler.
	 */
	AdRequest adRequest;
	GridView grid1;
	WingleAdapter gridAdapterW;
	/**
	 * Set by each grid click and read by the interstitial close listener; it is null until the
	 * first click.
	 */
	Intent intent;
	private AdView adview;
	private LinearLayout adLayout;
	private InterstitialAd interstitialAd;

	/**
	 * Takes no arguments, because the grid's content comes from Util.selectedSim at the time the
	 * view is created.
	 */
	public static WingleFragment newInstance() {
		return new WingleFragment();
	}


	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container,
							 Bundle savedInstanceState) {
		View mView = inflater.inflate(R.layout.fragment_wingle,
				container, false);

		// The host must be MainActivity, or this cast fails; the same reference also serves as the
		// adapter's Activity context.
		mMainActivity = (MainActivity) getActivity();
		rl = (RelativeLayout) mView.findViewById(R.id.AddRelativeLayout);
		adview = new AdView(getActivity());
		adview.setAdSize(AdSize.BANNER);
		adview.setAdUnitId(getString(R.string.adMobId));
		adLayout = (LinearLayout) mView.findViewById(R.id.adLayout);
		adLayout.addView(adview);
		adview.loadAd(new AdRequest.Builder().build());

		adRequest = new AdRequest.Builder().build();
		adview.bringToFront();
		// Only the connected case touches rl; offline, it keeps whatever visibility the layout
		// gives it.
		if (isConnectingToInternet()) {
			rl.setVisibility(View.VISIBLE);
			rl.bringToFront();
		} 
		// Create the interstitial.
		interstitialAd = new InterstitialAd(getActivity());
		interstitialAd.setAdUnitId(getString(R.string.adMobInter));
		requestNewInterstitial();
		// Closing the ad is what opens the detail screen for the last tapped bundle, and a fresh
		// load then starts.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				startActivity(intent);
				requestNewInterstitial();

			}
		});
		grid1 = (GridView) mView.findViewById(R.id.gridViewS);
		// getData returns the field itself, so the adapter and imageItems hold one list.
		gridAdapterW = new WingleAdapter(
				mMainActivity, R.layout.wingle_adapter, getData());
		grid1.setAdapter(gridAdapterW);
		mMainActivity.gridAnimation(grid1);
		grid1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v,
									int position, long id) {
				// The adapter's items are WingleDataProvider objects, so this cast holds for every
				// position.
				WingleDataProvider item = (WingleDataProvider)
						parent.getItemAtPosition(position);
				intent = new Intent(mMainActivity, WingleDetailActivity.class);
				intent.putExtra("detail", item.getDetail());
				intent.putExtra("validity", item.getValidity());
				intent.putExtra("volume", item.getVolume());
				// The price travels under the key "charges"; the detail screen adds the rupee
				// prefix and the "/-" suffix.
				intent.putExtra("charges", item.getPrice());
				intent.putExtra("code", item.getCode());
				intent.putExtra("title", item.getTitle());
				// Any long mod 1 is 0, so this first branch never runs: a loaded interstitial is
				// shown and the detail screen opens when it is closed, and otherwise the detail
				// screen opens and a new interstitial load starts.
				if (id % 1 != 0) {
					startActivity(intent);
					interstitialAd.loadAd(adRequest);
				} else if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				} else {
					// With no ad ready, the detail screen opens directly and a load starts for a
					// later tap, reusing the shared request.
					startActivity(intent);
					interstitialAd.loadAd(adRequest);
				}

			}
		});

		return mView;
	}


	/**
	 * Util.selectedSim picks one operator's bundle set, from 0 to 4; any other value leaves the
	 * list empty. Each entry gives title, detail, price, volume, validity and code, in the order
	 * the click handler reads them back.
	 */
	private ArrayList<WingleDataProvider> getData() {
		imageItems.clear();
		// The five checks are separate ifs, but selectedSim holds one value, so at most one block
		// adds rows.
		if (Util.selectedSim == 0) {

			// Set 0 adds ten entries, and titles may repeat: two share the same 12 month title, at
			// prices "18,000" and "24,000".
			imageItems.add(new WingleDataProvider(
					"Wingle 4g 6 Month Bundle", "For 6 Month", "12,000", "50gb/Month",
					"6 Month", "4G"));
			imageItems.add(new WingleDataProvider(
					"Wingle 4g 12 Month Bundle", "For 12 Month", "18,000",
					"24gb/Month", "12 Month", "4G"));
			imageItems.add(new WingleDataProvider(
					"Wingle 4g 12 Month Bundle", "For 12 Month", "24,000", "50gb/month",
					"12 Month", "4G"));
			imageItems.add(new WingleDataProvider("Wingle 4g Lte Offerings",
					"150gb For One Month", "5000", "150gb for 30 Days",
					"30 Days", "4G"));
			imageItems.add(new WingleDataProvider(
					"Wingle 4g Lte Offer", "200gb For One Month", "6000",
					"200gb For Month", "One Month", "4G"));
			imageItems.add(new WingleDataProvider(
					"Wingle 4g 3 Month Bundle", "3 Month", "4000", "24gb/Month",
					"3 Month", "4G"));
			imageItems.add(new WingleDataProvider(
					"Wingle 4g 6 Month Bundle", "For 6 Month", "9000", "24gb/Month",
					"6 Month", "4G"));
			imageItems.add(new WingleDataProvider("Wingle 4g Lte", "For 1 Month",
					"1500", "24gb", "One Month", "4G"));
			imageItems.add(new WingleDataProvider("Wingle 4g Lte 1 Month",
					"For 1 Month", "2000", "50gb", "30 Days", "4G"));
			imageItems.add(new WingleDataProvider("Monthly 100 gb",
					"For One Month", "3800", "100gb", "One Month", "4G"));
		}
		if (Util.selectedSim == 1) {

			// Set 1 adds four entries. Prices are free text such as "2000/+tax", which the adapter
			// shows as "Rs. 2000/+tax/-".
			imageItems.add(new WingleDataProvider(
					"Warid Wingle Smart", "15 Gb data per month", "1500", "15 Gbps",
					"1 Month", "4G"));
			imageItems.add(new WingleDataProvider(
					"Warid Wingle Lte", "20 Gb data per month", "2000/+tax",
					"20Gbps", "1 Month", "4G"));
			imageItems.add(new WingleDataProvider(
					"Warid Wingle Ultra", "35Gb For One Month", "3000/+tax",
					"35Gbps", "1 Month", "4G"));
			imageItems.add(new WingleDataProvider(
					"Warid Bundled Packag", "60Gb For 3 Month ", "5999",
					"60Gbps(20gb per Month)", "3 Month", "4G"));
		}

		if (Util.selectedSim == 2) {

			// Set 2 adds eight entries.
			imageItems.add(new WingleDataProvider(
					"Ufone Evo 5Gb", "5Gb For 30Days", "750", "5gb/Month",
					"1 Month", "4G"));
			imageItems.add(new WingleDataProvider(
					"Ufone Evo 10Gb", "10Gb For 1 Month", "1,000",
					"10Gb/Month", "1 Month", "4G"));
			imageItems.add(new WingleDataProvider(
					"Ufone Evo 15Gb", "15Gb For 1 Month", "125,0",
					"15Gb/month", "1 Month", "4G"));
			imageItems.add(new WingleDataProvider(
					"Ufone Evo 25Gb", "25Gb For One Month", "1500",
					"25gb for 30 Days", "30 Days", "4G"));
			imageItems.add(new WingleDataProvider("Ufone Evo Day Pass 3Gb",
					"3Gb For 2 Days", "342", "3Gb ", "2 Days", "4G"));
			imageItems.add(new WingleDataProvider(
					"Ufone Evo Lite 20Gb", "20 Gb for One Month", "1200",
					"20gb/Month", "1 Month", "4G"));
			imageItems.add(new WingleDataProvider(
					"Ufone Evo Max", "Unlimited Volume For One Month", "2394",
					"Unlimited/Month", "1 Month", "4G"));
			imageItems.add(new WingleDataProvider(
					"Ufone Evo 256 Kbps", "Unlimited Vloume For 1 Month",
					"1300", "Unlimited Volume", "One Month", "4G"));
		}

		if (Util.selectedSim == 3) {

			// Set 3 adds five entries.
			imageItems.add(new WingleDataProvider(
					"4G Monthly Light", "20 Gb For One Month", "15000/+tax", "20 Gbps",
					"1 Month", "4G"));
			imageItems.add(new WingleDataProvider(
					"4G Monthly Smart", "55 Gb For One Month", "2200/+tax", "55 Gbps",
					"1 Month", "4G"));
			imageItems.add(new WingleDataProvider(
					"4G Monthly Value", "100 Gb for one month", "3800/+tax",
					"100Gbps", "1 Month", "4G"));
			imageItems.add(new WingleDataProvider(
					"4G 3 Month Bundle", "75Gb For three Month", "40000/+tax",
					"75 Gbps /25gb per month", "3 Month", "4G"));
			imageItems.add(new WingleDataProvider(
					"4G Monthly Unlimited", "180 Gb For One Month", "6000/+tax",
					"180 Gbps", "1 Month", "4G"));
		}

		if (Util.selectedSim == 4) {

			// Set 4 adds three entries.
			imageItems.add(new WingleDataProvider("Monthly Internet Basic",
					"Basic Bundle For One Month", "999/+tax", "10 Gbps",
					"1 Month", "4G"));
			imageItems.add(new WingleDataProvider("Monthly Internet Regular",
					"Regular Bundle For One Month For One Month", "1500/+tax",
					"25Gbps", "1 Month", "4G"));
			imageItems.add(new WingleDataProvider("Monthly Internet Heavey",
					"Haevey Bundle For One Month For One Month", "2500/+tax",
					"50Gbps", "1 Month", "4G"));
		}


		// The adapter keeps this same list, so a later call changes the adapter's rows in place.
		return imageItems;
	}


	private boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(
				Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		return netInfo != null && netInfo.isConnectedOrConnecting();
	}

	/**
	 * Scans every network and returns true only when one is fully CONNECTED; a network that is
	 * still connecting, a null manager or a null array gives false.
	 */
	public boolean isConnectingToInternet() {
		ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(
				Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		}
		NetworkInfo ni[] = cm.getAllNetworkInfo();
		if (ni != null)
			for (int i = 0; i < ni.length; i++)
				if (ni[i].getState() == NetworkInfo.State.CONNECTED) {
					return true;
				}
		return false;
	}


	/**
	 * Builds a fresh request for each load, separate from the shared adRequest field; it is called
	 * at setup and after each ad close.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}

}
