/*
 * Shows a grid of SMS bundles for the SIM chosen in Util.selectedSim, with a banner ad at the
 * bottom and a full-screen ad in front of each bundle's detail screen. onCreateView builds the
 * banner, creates and requests the interstitial, fills the grid from getData and wires taps. A tap
 * stores a ready Intent in the intent field. Either that tap starts it at once, or the ad listener
 * starts it later when the shown ad is closed. Util.selectedSim is read only when the view is
 * created, so a new value changes the grid only after the view is rebuilt.
 */
package com.lannonix.studio.allsimallpackages.SMS;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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
 * Grid of SMS bundles for the value of Util.selectedSim. Each tap opens SmsDetailActivity, shown
 * behind a full-screen ad when one is ready.
 */
public class SMSFragment extends Fragment {

    /**
     * Host activity cast in onCreateView. It serves as the adapter's context and as the start
     * point of each detail Intent, so hosting this fragment in any other activity type fails at
     * the cast.
     */
    MainActivity mMainActivity;
    GridView grid1;
    SmSAdapter gridAdapterS;
    /**
     * One list reused for the fragment's lifetime: getData clears and refills it, and the adapter
     * is handed this same list.
     */
    ArrayList<SmSDataProvider> imageItems = new ArrayList<>();
    /**
     * Written by each grid tap and read by onAdClosed, so closing the ad opens the bundle tapped
     * last. It stays null until the first tap, and show() is only called from a tap after this is
     * set.
     */
    Intent intent;
    private LinearLayout adLayout;
    private InterstitialAd interstitialAd;
    private AdView adview;
    /**
     * Built once and reused for every reload started from the tap handler. requestNewInterstitial
     * builds its own request instead.
     */
    AdRequest adRequest;
    RelativeLayout rl;

    /**
     * Public no-argument constructor that the framework uses when it recreates the fragment.
     */
    public SMSFragment() {
    }

    public static SMSFragment newInstance() {
        return new SMSFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_sms, container, false);
        mMainActivity = (MainActivity) getActivity();
        // Container brought forward below only when a network is connected.
        rl = (RelativeLayout) mView.findViewById(R.id.AddRelativeLayout);
        //                   AD for Banner
        adview = new AdView(getActivity());
        adview.setAdSize(AdSize.BANNER);
        adview.setAdUnitId(getString(R.string.adMobId));
        adLayout = (LinearLayout) mView.findViewById(R.id.adLayout);
        adLayout.addView(adview);
        adview.loadAd(new AdRequest.Builder().build());
        //AD for fullscreen
        adRequest=new AdRequest.Builder().build();
        adview.bringToFront();
        // With no connected network, rl keeps whatever visibility the layout gives it.
        if (isConnectingToInternet()) {
            rl.setVisibility(View.VISIBLE);
            rl.bringToFront();
        }
        // The interstitial is requested once here and again whenever it is closed, so one is
        // normally ready for the next tap. Closing it opens the tapped bundle's detail screen.
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.adMobInter));
        // Must follow the assignment above, since requestNewInterstitial calls loadAd on this
        // field.
        requestNewInterstitial();
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Opens the detail screen for the tap that showed this ad, then requests a new ad
                // for the next tap.
                startActivity(intent);
                requestNewInterstitial();
            }
        });
        grid1 = (GridView) mView.findViewById(R.id.gridViewS);
        // getData returns imageItems itself, so the adapter rows come from the list filled there.
        gridAdapterS = new SmSAdapter(mMainActivity, R.layout.sms_adapter, getData());
        grid1.setAdapter(gridAdapterS);
        mMainActivity.gridAnimation(grid1);
        grid1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The adapter returns the SmSDataProvider at this grid position.
                SmSDataProvider item = (SmSDataProvider) parent.getItemAtPosition(position);
                intent = new Intent(mMainActivity, SmsDetailActivity.class);
                // Each field travels as a string extra under its own key, and whatever reads them
                // must use the same keys. The price goes under "charges", not "price".
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());
                if (id % 1 != 0) {
                    startActivity(intent);
                    interstitialAd.loadAd(adRequest);
                } else {
                    // If no ad has loaded yet, the user goes straight to the detail screen and a
                    // reload starts. Otherwise the tap shows the ad, and the detail screen opens
                    // when it is closed.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }else{
                        startActivity(intent);
                        // Reloads with the shared request so a later tap can show an ad.
                        interstitialAd.loadAd(adRequest);
                    }
                }
            }
        });
        return mView;
    }

    /**
     * Empties imageItems, adds the bundles for the current Util.selectedSim value and returns that
     * same list. Values 0 to 4 each add a fixed set. Any other value adds nothing, so the grid is
     * empty.
     */
    private ArrayList<SmSDataProvider> getData() {
        // Clearing first keeps a rebuilt view from appending a second copy of the same bundles to
        // the reused list.
        imageItems.clear();
        // Separate ifs, but the values are exclusive, so at most one block runs. Sizes by value: 0
        // gives 5 items, 1 gives 6, 2 gives 10, 3 gives 14, 4 gives 5. Prices are kept as text,
        // some with "+tax" appended, and are only displayed, never computed.
        if (Util.selectedSim == 0) {
            imageItems.add(new SmSDataProvider("Daily SMS + WhatsApp Bundle", "This Bundle is auto recursive.", "3.99", "500 SMS,100 MMS, 1 MB+30 MB Whatsapp", "Midnight same day", "*700#"));
            imageItems.add(new SmSDataProvider("Zulu SMS Bundle", "This Bundle is auto recursive.", "2.50", "500 SMS,1 MB/day", "Midnight same day", "*704#"));
            imageItems.add(new SmSDataProvider("Weekly SMS Bundle", "This Bundle is auto recursive.", "14", "1200 SMS,1 MB/day+200 MB Whatsapp", "7 Days", "*702#"));
            imageItems.add(new SmSDataProvider("Monthly SMS + Whatsapp Bundle", "This Bundle is auto recursive.", "50", "500 SMS/day for 30 Days,30 MB/day for 30 Days", "30 Days", "*705#"));
            imageItems.add(new SmSDataProvider("Fortnightly SMS Bundle", "On Exceeding limit additional charges charged ", "50", "500 SMS/day for 15 Days", "15 Days", "*703#"));
        }
        if (Util.selectedSim == 1) {
            imageItems.add(new SmSDataProvider("Warid Daily SMS Bundle", "Type DS And send it to 3333", "3.5+tax", "500 SMS", "1 Day", ""));
            imageItems.add(new SmSDataProvider("Warid Glow Daily Bundle 1", "Daily bundle is auto-renewed after offer auto-expiry of the bundle.", "1.5", "500 SMS", "1 Day", "*777*500#"));
            imageItems.add(new SmSDataProvider("Warid Glow Daily Bundle 2", "Daily bundle is auto-renewed after offer auto-expiry of the bundle.", "2.99", "400 SMS", "1 Day", "*777*400#"));
            imageItems.add(new SmSDataProvider("Warid 3 Day Sms", "Offer is for one day", "5+tax", "500 SMS + 50 MB for WhatsApp", "3 Day", "*32*30#"));
            imageItems.add(new SmSDataProvider("Glow Weekly Bundle", "Offer is for 7 day", "7.99", "1000 SMS", "7 Days", "*777*1000#"));
            imageItems.add(new SmSDataProvider("Glow Monthly Sms", "Offer is for 30 days", "70", "10,000 SMS+500 Mbps for whatsapp", "30 Days", ""));
        }
        if (Util.selectedSim == 2) {
            imageItems.add(new SmSDataProvider("Ufone Daily", "This Bundle will automatically re-subscribe after 24 hours.", "3.99", "1500 SMS", "24 Hours", "SMS Sub to 605"));
            imageItems.add(new SmSDataProvider("Ufone Daily On-net", "This Bundle will automatically re-subscribe after 24 hours.", "2", "500 SMS", "24 Hours", "SMS Sub to 611"));
            imageItems.add(new SmSDataProvider("Ufone Uth Daily", "This Bundle will automatically re-subscribe after 24 hours.", "1.99", "600 SMS", "24 Hours", "SMS Sub to 612"));
            imageItems.add(new SmSDataProvider("Fortnightly Package", "Ufone Fortnightly Package offers 10,000 SMS for 14 days.", "30", "1000 SMS", "14 Days", "SMS Sub to 603"));
            imageItems.add(new SmSDataProvider("Weekly SMS Package", "Ufone Uth Package customers can enjoy 1200 SMS in Rs. 10 + tax for a week.", "10", "1200 SMS", "7 Days", "SMS Sub to 608"));
            imageItems.add(new SmSDataProvider("Monthly Unlimited Package", "Here are the subscription details of Monthly Unlimited Ufone SMS Package.", "80", "20000 SMS", "30 Days", "SMS Sub to 607"));
            imageItems.add(new SmSDataProvider("Monthly Uth FnF Package", "Ufone offers unlimited number of SMS to its Uth Package customers.", "5", "Unlimited", "30 Days", "SMS Sub to 604"));
            imageItems.add(new SmSDataProvider("Yearly SMS Package", "Fair Usage Policy of 100,000 SMS apply..", "666", "Unlimited", "1 Year", "SMS Sub to 601"));
            imageItems.add(new SmSDataProvider("Night SMS Package", "Re.1 + Tax is applicable on un-subscription of night package.", "1", "300 SMS", "8 hours", "SMS Sub to 609"));
            imageItems.add(new SmSDataProvider("45 Days SMS Package", "Ufone customers can enjoy 45 days SMS package.", "99", "30000 SMS", "45 Days", "SMS Sub to 614"));
        }
        if (Util.selectedSim == 3) {
            imageItems.add(new SmSDataProvider("Daily SMS Bundle", "TalkShawk customers can subscribe this offer.", "4", "200 SMS", "1 Day", "*345*116#"));
            imageItems.add(new SmSDataProvider("5 Day SMS Bundle", "TalkShawk customers can subscribe this offer.", "7", "300 SMS", "5 Days", "*345*015#"));
            imageItems.add(new SmSDataProvider("Weekly SMS Bundle", "TalkShawk customers can subscribe this offer.", "7", "1000 SMS", "7 Days", "*345*117#"));
            imageItems.add(new SmSDataProvider("15 Day Economy SMS Bundle", "TalkShawk customers can subscribe this offer.", "14.50", "600 SMS", "12 Days", "*345*112#"));
            imageItems.add(new SmSDataProvider("Monthly SMS Bundle", "TalkShawk customers can subscribe this offer.", "40", "5000 SMS", "30 Days", "*345*363#"));
            imageItems.add(new SmSDataProvider("Easy Card", "All TalkShawk customers can subscribe this offer ", "350", "500 Telenor & Ptcl Min,50 Off-net Min, 500 SMS& MB's", "30 Days", "N/A"));
            imageItems.add(new SmSDataProvider("Daily Messaging Bundle", "Dujuice customers can subscribe this offer.", "2", "300 SMS", "Daily", "*2*2*1#"));
            imageItems.add(new SmSDataProvider("Weekly Messaging Bundle", "Dujuice customers can subscribe this offer.,100 MB WhatsApp ", "10", "1200 SMS", "7 Days", "*2*2*2#"));
            imageItems.add(new SmSDataProvider("15 Day Messaging Bundle", "200 MB WhatsApp ", "35", "3500 SMS", "15 Days", "*2*2*5#"));
            imageItems.add(new SmSDataProvider("Monthly Messaging Bundle", "300 MB WhatsApp/Facebook ", "40", "10000 SMS", "30 Days", "*2*2*3#"));
            imageItems.add(new SmSDataProvider("SMS Minutes Bundle", "Djuice customers can subscribe this offer,12 Telenor Minutes.", "11.95", "700 SMS", "7 Days", "*345*105#"));
            imageItems.add(new SmSDataProvider("SMS Bundle 30", "All Pospaid customers are eligible for this offer.", "30", "250 SMS", "Basic Monthly", "*345*761#"));
            imageItems.add(new SmSDataProvider("SMS Bundle 60", "All Pospaid customers are eligible for this offer.", "60", "600 SMS", "Monthly", "*345*762#"));
            imageItems.add(new SmSDataProvider("SMS Bundle 200", "All Pospaid customers are eligible for this offer.", "200", "6000 SMS", "Monthly", "*345*763#"));
        }
        if (Util.selectedSim == 4) {
            imageItems.add(new SmSDataProvider("Daily SMS Bundle", "Daily bundle is auto-renewed after offer auto-expiry of the bundle.To Unsubscribe dial:*101*4*01#", "4.77", "1200 SMS", "1 Day", "*101*1*01#"));
            imageItems.add(new SmSDataProvider("SMS Plus Bundle", "Daily bundle is auto-renewed after offer auto-expiry of the bundle.To Unsubscribe dial:*106*1#", "2.38", "500 SMS", "1 Day", "*106*1#"));
            imageItems.add(new SmSDataProvider("Daily SMS + WhatsApp Bundle", "Daily bundle is auto-renewed after offer auto-expiry of the bundle.To Unsubscribe dial:*334*4#", "5.98", "1500 SMS + 10 MB for WhatsApp", "1 Day", "*334#"));
            imageItems.add(new SmSDataProvider("Weekly SMS Bundle", "To Unsubscribe dial:*101*4*07#", "13.13", "1000 SMS + 25 MB for WhatsApp", "7 Day", "*101*1*07#"));
            imageItems.add(new SmSDataProvider("Monthly SMS Bundle", "To Unsubscribe dial:*101*4*02#", "47.79", "10000 SMS + WhatsApp Unlimited", "30 Days", "*101*1*02#"));
        }
        return imageItems;
    }

    private boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getActivity().getSystemService(FragmentActivity.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Walks every network the system reports and returns true at the first whose state is
     * CONNECTED. A network that is still connecting does not count. It returns false when the
     * service or its array is null, or when none is connected. getActivity must be non-null, which
     * holds when this is called from onCreateView.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getActivity().getSystemService(FragmentActivity.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
        }
        return false;

    }

    /**
     * Builds a fresh request on every call. It runs once at creation and again after each ad is
     * closed.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
}
