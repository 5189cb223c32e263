/*
 * Builds a grid of phone package offers for the SIM chosen in Util.selectedSim, with a banner ad
 * and an interstitial ad shown around opening an offer's details. onCreateView sets up the banner,
 * starts loading the interstitial, fills the grid from getData() and installs a click handler. A
 * click stores an Intent carrying the offer's fields in the shared intent field. If the
 * interstitial is loaded it is shown, and its close callback starts that Intent and requests
 * another ad; otherwise the Intent starts at once. The host activity must be MainActivity, since
 * it is cast to that type for the adapter context and the grid animation.
 */
package com.lannonix.studio.allsimallpackages.Offers;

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
 * Shows a grid of offers picked by Util.selectedSim, with a banner ad and an interstitial ad that
 * can appear before an offer's detail screen opens.
 */
public class OffersFragment extends Fragment {
    /**
     * Built once in onCreateView and reused for the interstitial loads that grid clicks trigger.
     */
    AdRequest adRequest;
    /**
     * Set on each grid click and read later by the interstitial's close callback, so the callback
     * opens the offer that was clicked last.
     */
    Intent intent;
    private InterstitialAd interstitialAd;
    GridView grid4;
    OfferAdapter gridAdapterO;
    /**
     * Filled by getData() and handed to the adapter as its backing list, so clearing it in
     * getData() also empties what the adapter shows until the list is refilled.
     */
    ArrayList<OfferDataProvider> imageItems = new ArrayList<>();
    /**
     * Host activity cast from getActivity(), used as the context for the adapter and for the
     * detail Intent.
     */
    MainActivity mMainActivity;
    /**
     * Container that is made visible and raised only when a connected network is found.
     */
    RelativeLayout rl;
    private AdView adview;
    private LinearLayout adLayout;

    public OffersFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mView = inflater.inflate(R.layout.fragment_others, container, false);
        // Fails with a ClassCastException if any activity other than MainActivity hosts the
        // fragment.
        mMainActivity = (MainActivity) getActivity();

        // Ad views
        rl = (RelativeLayout) mView.findViewById(R.id.AddRelativeLayout);
        // The banner is created in code and added to adLayout rather than declared in the layout
        // file, and its size and ad unit id are set before its first load.
        adview = new AdView(getActivity());
        adview.setAdSize(AdSize.BANNER);
        adview.setAdUnitId(getString(R.string.adMobId));
        adLayout = (LinearLayout) mView.findViewById(R.id.adLayout);
        adLayout.addView(adview);
        adview.loadAd(new AdRequest.Builder().build());
        // A separate request object kept in the field for later interstitial loads, while the
        // banner uses its own one-off request built just above.
        adRequest = new AdRequest.Builder().build();
        adview.bringToFront();
        // The visibility of rl changes only when a connected network exists; otherwise it keeps
        // whatever visibility the layout declares.
        if (isConnectingToInternet()) {
            rl.setVisibility(View.VISIBLE);
            rl.bringToFront();
        }
        // The ad unit id is set before the first load request. Each close opens the clicked offer's
        // detail screen and requests a new ad, so a loaded interstitial is normally ready for a
        // later click.
        interstitialAd = new InterstitialAd(getActivity());
        // set the ad unit ID
        interstitialAd.setAdUnitId(getString(R.string.adMobInter));
        // Loading starts before the listener is attached, and the listener only matters once an ad
        // has been shown and then closed.
        requestNewInterstitial();
        interstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                // The intent field was set by the click that called show(), so closing the ad
                // leads to that offer's details.
                startActivity(intent);
                // An interstitial ad object can be shown only once per load, so a fresh ad is
                // requested for the next click.
                requestNewInterstitial();
            }
        });
        grid4 = (GridView) mView.findViewById(R.id.gridViewO);
        // The adapter receives the list from getData(), so the grid shows exactly the entries
        // added for the current Util.selectedSim value.
        gridAdapterO = new OfferAdapter(mMainActivity, R.layout.offer_adapter, getData());
        grid4.setAdapter(gridAdapterO);
        mMainActivity.gridAnimation(grid4);

        grid4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // getItemAtPosition asks the adapter, which returns the OfferDataProvider at that
                // index of imageItems.
                OfferDataProvider item = (OfferDataProvider) parent.getItemAtPosition(position);
                // The Intent is kept in the field rather than in a local variable so that the ad's
                // close callback can start it later.
                intent = new Intent(mMainActivity, OfferDetailActivity.class);
                // The detail screen receives the offer's six values as string extras under these
                // keys, with the price stored under "charges".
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
                    // When the interstitial is loaded, it is shown and the detail activity starts
                    // when it is closed. Otherwise the detail opens at once and another ad load is
                    // requested.
                    if (interstitialAd.isLoaded()) {
                        // show() returns at once, and the detail activity is started from
                        // onAdClosed rather than here.
                        interstitialAd.show();
                    } else {
                        startActivity(intent);
                        // Reuses the shared adRequest field so that a fresh ad may be ready by the
                        // next click.
                        interstitialAd.loadAd(adRequest);
                    }
                }
            }
        });
        return mView;
    }


    // Method to initialize data
    private ArrayList<OfferDataProvider> getData() {
        // Clearing first keeps entries from an earlier call, made with another selectedSim value,
        // out of the new list. The list object itself stays the same, so an adapter already built
        // on it sees the new contents.
        imageItems.clear();
        // The five blocks test separate values from 0 to 4, so at most one of them adds entries
        // for a given value, and any other value leaves the list empty and the grid blank.
        if (Util.selectedSim == 0) {
            // Each entry takes six strings, which the click handler reads back through getTitle,
            // getDetail, getPrice, getVolume, getValidity and getCode.
            imageItems.add(new OfferDataProvider("International Raabta Ticket", "Afghanistan,Iran,Iraq in Rs.2.49/15 Sec and Saudia Arabia,Oman,QatarYemen,Bahrain,QatarSri Lanka,UAE 2.22/15 Sec.", "2.22", "2.22+tax/15 Sec.", "1 Day", "*747#"));
            imageItems.add(new OfferDataProvider("Saudia Arabia Per Min Offer", "Call KSA in just Rs.5/min", "25", "Rs.5+tax/min", "30 Days", "*3626#"));
            imageItems.add(new OfferDataProvider("Saudia Arabia Bundle 1", "Get 15 Min in Rs.100 for 7 days", "100", "15 Minutes", "7 Days", "*6966#"));
            imageItems.add(new OfferDataProvider("Saudia Arabia Bundle 2", "Get 30 Min in Rs.200 for 15 days", "200", "30 Minutes", "15 Days", "*6966#"));
            imageItems.add(new OfferDataProvider("Saudia Arabia Bundle 3", "Get 75 Min in Rs.500 for 1 Month", "500", "75 Minutes", "30 Days", "*6966#"));
            imageItems.add(new OfferDataProvider("Saudia Arabia Bundle 4", "Get 150 Min in Rs.1000 for 1 Month", "1000", "150 Minutes", "30 Days", "*6966#"));
            imageItems.add(new OfferDataProvider("Batooni Flight Daily", "Landline only:UK,Italy,Germany,Spain,France,Australia,Greece,Netherlands,Sweden,Denmark,Norway,Malaysia", "10", "12 Minutes", "1 Day", "*138#"));
            imageItems.add(new OfferDataProvider("Batooni Flight Weekely", "Landline only:UK,Italy,Germany,Spain,France,Australia,Greece,Netherlands,Sweden,Denmark,Norway,Malaysia", "50", "60 Minutes", "7 Days", "*138#"));
            imageItems.add(new OfferDataProvider("Batooni Flight 15 Days", "Landline only:UK,Italy,Germany,Spain,France,Australia,Greece,Netherlands,Sweden,Denmark,Norway,Malaysia", "100", "120 Minutes", "15 Days", "*138#"));
            imageItems.add(new OfferDataProvider("Batooni Flight Monthly 1", "Landline only:UK,Italy,Germany,Spain,France,Australia,Greece,Netherlands,Sweden,Denmark,Norway,Malaysia", "500", "600 Minutes", "30 Days", "*138#"));
            imageItems.add(new OfferDataProvider("Batooni Flight Monthly 2", "Landline only:UK,Italy,Germany,Spain,France,Australia,Greece,Netherlands,Sweden,Denmark,Norway,Malaysia", "1000", "1200 Minutes", "30 Days", "*138#"));
        }
        if (Util.selectedSim == 1) {
            imageItems.add(new OfferDataProvider("Warid Balance Check", "Check Balance", "*100#", "Balance Check info", " Check Balance", "*100#"));
            imageItems.add(new OfferDataProvider("Warid Remaining Mbps", "chech Remaining Mbps", "*200*4#", "Internet Check info", "Check MBPS", "*200*4#"));
            imageItems.add(new OfferDataProvider("Warid Remaining Sms", "Check Remaining Sms", "*200#", "Sms check info", "Check sms", "*200#"));
            imageItems.add(new OfferDataProvider("Warid Minutes Checking", "Check Remaining Minutes", "*202#", "Call Minutes Info", "Check Minutes", "*202#"));
            imageItems.add(new OfferDataProvider("For Number Checking", "For Your Number Checking", "Type Mno AND send to 6060", "Check Your Number Info", "Number Info", ""));
            imageItems.add(new OfferDataProvider("For free facebook", "Free facebook", "type fw and send to 7777", "For free facebook", "Free Offer", ""));
            imageItems.add(new OfferDataProvider("Sim Lgao Offers Offer", "Apni Bnad sim dobara Lgaen", "Type Y and send to 3733", "Sim lgao offer", "Band sim dobara lgao", ""));
            imageItems.add(new OfferDataProvider("Advance Balance Offer", "For getting advance balance", "type ab and send it to 7676", "Advance Balance Offer", "Advance Balance", ""));
            imageItems.add(new OfferDataProvider("Balance Share", "To share Your Balnce With your Beloved Ones", "B<Space><Number><Space><Amount> to 1414", "Share Your Balance", "Balance Share Code", ""));
            imageItems.add(new OfferDataProvider("Type Internet Setting", "To get Iny=ternet Settings on your Warid Sim", "type all and set it to 2333", "For Internet Settings", "To get Internet Settings", ""));
            imageItems.add(new OfferDataProvider("Billing Information postpaid", "To get Your Billing Information", "Type B and send it to 321", "Billing Info", "Check Your Billing Info", ""));
            imageItems.add(new OfferDataProvider("For tarrif Confirmation", "Confiramtion of Your Tarrif", "Type triff and send to 321", "Checking of terif", "Teriff Info", ""));
            imageItems.add(new OfferDataProvider("GPRS Activation", "For Activation of Gprs", "Type Gprs and send it to 7070", "GPRS Activation", "For activation Of Internet Gprs", ""));
            imageItems.add(new OfferDataProvider("Missed Call Alert Activation", "For Activation Of Missed Alert", "type MCA and send to 129", "Alert For Missed Call", "Missed Call Alert", ""));
            imageItems.add(new OfferDataProvider("International Roaming Sms Activation", "To Activate International Roaming SMs", "Type YIRSMSON and send to 129", "International Roaming SMS", "sms Internationally", ""));
            imageItems.add(new OfferDataProvider("For Help Manu", "For getting Manu for help", "Type HELP and send it to 321", "For Help MANUE", "Help Manue from Office", ""));
            imageItems.add(new OfferDataProvider("For Friends And Family List", "To see Your Friend And family List", "Type List And send to 321", "Friend And Family lIST", "TO SEE YOUR FRIEND AND FAMILY LIST", ""));
        }
        if (Util.selectedSim == 2) {
            imageItems.add(new OfferDataProvider("Sim Lagao Offer", "Call Set Up Charges will be 15 paisa/ Call", "0", "Onnet Min:100 Daily,Offnet Min & SMS:50 Daily", "15 Days", "*5000#"));
            imageItems.add(new OfferDataProvider("1 Paisa IDD Offer", "Canada,USA and UK only.", "4.99", "1 paisa/Sec.", "Any time", "*2288#"));
            imageItems.add(new OfferDataProvider("International SMS Bucket", "Lowest SmS rates to various destinations of the world.", "4.99", "100 SMS", "24 Hours", "*6055#"));
            imageItems.add(new OfferDataProvider("Uk,USA, Canada Aadha Ghanta", "Add 22 before dialing your desire number and start talking as you can.", "12.50", "30 Minutes", "Any Time when you want to call", "N/A"));
            imageItems.add(new OfferDataProvider("Saudi Arabia, UAE,Iran", "For both landline and mobile numbers", "2.99", "20 Seconds", "Till mid-night", "*226#"));
            imageItems.add(new OfferDataProvider("Bahrain % Kuwait", "For both landline and mobile numbers", "1.99", "20 Seconds", "Till mid-night", "*226#"));
            imageItems.add(new OfferDataProvider("Qatar Offer", "For both landline and mobile numbers", "3.99", "20 Seconds", "Till mid-night", "*226#"));
            imageItems.add(new OfferDataProvider("India & Bangladesh", "For both landline and mobile numbers", "1.20", "20 Seconds", "Till mid-night", "*226#"));
            imageItems.add(new OfferDataProvider("Afghanistan Offer", "For onlu Etisalat Afghanistan", "3.50", "20 Seconds", "Till mid-night", "N/A"));
            imageItems.add(new OfferDataProvider("Gujrat To Europe", "2 Paisa/Sec, 24 hours a day", "0", "2 Paisa/Sec", "Any Time", "*2267#"));
        }

        if (Util.selectedSim == 3) {
            imageItems.add(new OfferDataProvider("Afghanistan Offer", "All,TalkShawk & Postpaid customers are eligible for this offer. Dial 111 before the number. i.e. 1110093xxxxxx. ", "0", "Rs.3.99+Tax/20 Sec", " Unlimited", "N/A"));
            imageItems.add(new OfferDataProvider("USA, Canada and UK Offer", "All,TalkShawk & Postpaid customers are eligible for this offer. Dial 999 before the number. i.e. 9990017xxxxxx. ", "0", "Rs. 4.99+Tax/15 Min", "24 Hours", "N/A"));
            imageItems.add(new OfferDataProvider("UAE Offer", "All,TalkShawk & Postpaid customers are eligible for this offer. Dial 111 before the number. i.e. 1110097xxxxxx. ", "Rs.0", "3.50+Tax/20 Sec", "24 Hours", "N/A"));
            imageItems.add(new OfferDataProvider("International Discount Offer-KSA", "All,TalkShawk & Postpaid customers are eligible for this offer. Dial 111 before the number", "2.50+Tax/20Sec", "10 Telenor minutes on every call", "Unlimited", "*345*6##"));
            imageItems.add(new OfferDataProvider("IDD Daily Voice Bundle", "Subscribe to the International bundle and get free minutes to call to 24 countries including Malaysia, China, Italy (L), Spain, Greece. ", "12/-", "10 International Minutes", "1 Day", "*345*7#"));
            imageItems.add(new OfferDataProvider("IDD Weekly Voice Bundle", "Subscribe to the International bundle and get free minutes to call to 24 countries including Malaysia, China, Italy (L), Spain, Greece.", "85/-", "70 International Minutes", "7 Days", "*345*8#"));
            imageItems.add(new OfferDataProvider("IDD Monthly Voice Bundle", "Subscribe to the International bundle and get free minutes to call to 24 countries including Malaysia, China, Italy (L), Spain, Greece.", "350/-", "300 International Minutes", "30 Days", "*345*9#"));
            imageItems.add(new OfferDataProvider("Talkshawk SIM Lagao Offer", "All Talkshawk & Dujuice customer sare can subscribe this offer.", "Rs.0", "Min:1500 Onnet, SMS:1500,1500MB", "30 Days", "*2222#"));
            imageItems.add(new OfferDataProvider("5544 Offer", "All Talkshawk and djuice subscribers are eligible for this offer.", "7", "Complete usage solution for one day as per your requirement.", "1 Day", "Dial:5544"));
            imageItems.add(new OfferDataProvider("Telenor EasyCard", "All Talkshawk customers are eligible for this offer", "350", "Min offnet:50, Min Onnet:500,SMS:500,500MB", "30 Days", "*555*xxxxxxxxxxxx#"));
        }
        if (Util.selectedSim == 4) {
            imageItems.add(new OfferDataProvider("Haftawaar All Rounder Offer", "With this weekly hybrid offer, you get SMS, loads of Jazz minutes and internet.", "84", "700 Jazz Min,50 Offnet Min,700 SMS and 250 MB", " 7 Days", "*747#"));
            imageItems.add(new OfferDataProvider("Punjab Offer", "Pakistan\u2019s number 1 Network, Jazz, comes up with an exciting offer for the proud residents of Punjab.", "7.2", "100 Jazz Min", " Same day mid-night", "*6000#"));
            imageItems.add(new OfferDataProvider("Sindh Offer", "Pakistan\u2019s number 1 Network, Jazz, comes up with an exciting offer for the proud residents of Sindh.", "7", "200 Jazz Min", " Same day mid-night", "*522#"));
            imageItems.add(new OfferDataProvider("Supreme Offer", "Pakistan\u2019s number 1 Network,Jazz,comes up with an exciting offer for the proud residents of Quetta,Mandi Bahauddin,Dinga & other areas.", "299", "1000 Jazz Min,100 Offnet Min, 100 MB", " x+29 days", "*3500#"));
            imageItems.add(new OfferDataProvider("New Sim Offer", "Now buy a new Jazz + Warid SIM and get an amazing deal by dialing *191#.", "7", "700 Jazz+Warid Min,700 SMS, 700 MB", "30 Days", "*191#"));
            imageItems.add(new OfferDataProvider("SIM Lagao Offer", "With the SIM Lagao Offer, Jazz brings you a brand new reactivation offer!", "0.06", "3000Mins (Jazz+Warid) 50 mins /day 3000 MB,SMS", "60 Days", "*551#"));
            imageItems.add(new OfferDataProvider("Full Control Offer", "Dial *444# now and select the offer that best suits your requirements!", "N/A", "N/A", "N/A", "*444#"));
            imageItems.add(new OfferDataProvider("Saudi Arabia & UAE Offer", "Pakistan\u2019s favorite cellular network presents a special IDD offer for the Kingdom of Saudia Arabia & UAE!", "0", "KSA Rates: Rs. 2.38/15Sec,UAE Rates: Rs. 3.57/15Sec", "Life Time", "*452#"));
            imageItems.add(new OfferDataProvider("456 Offer (USA/Canada/UK)", "Add 456 before number", "5.98", "Rs.5.98/15 Min", "Life Time", "N/A"));
        }
        // Returns the field itself rather than a new list, so later clears or additions change the
        // adapter's data.
        return imageItems;
    }

    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(getActivity().CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Scans every network the system reports and returns true at the first one in the CONNECTED
     * state. A null connectivity service or a null network array gives false, and a network that
     * is only connecting does not count.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getActivity().getSystemService(getActivity().CONNECTIVITY_SERVICE);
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

    // Interstitial Ads method
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
}
