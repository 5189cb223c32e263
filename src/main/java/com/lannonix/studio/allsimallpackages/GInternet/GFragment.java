/*
 * Shows a grid of internet offers for the SIM index held in the static Util.selectedSim.
 * onCreateView adds a banner ad and, when a network reports CONNECTED, shows the ad container. It
 * then creates and preloads an interstitial ad and fills the grid from getData. A click packs the
 * chosen offer into the shared intent field. Either that intent starts at once and a new ad loads,
 * or the ad is shown and its onAdClosed callback starts the same stored intent. The intent must
 * therefore be set before the ad is shown.
 */
package com.lannonix.studio.allsimallpackages.GInternet;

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
 * Shows a grid of internet offers for the SIM chosen through Util.selectedSim, with a banner ad and
 * an interstitial ad shown before the detail screen.
 */
public class GFragment extends Fragment {
    /**
     * The grid of offers, bound to gridAdapterG in onCreateView.
     */
    GridView grid3;
    GAdapter gridAdapterG;
    /**
     * One interstitial instance serves every click; it is reloaded after it closes or after a
     * click that found no ad ready.
     */
    private InterstitialAd interstitialAd;
    /** The view to show the ad. */
    private AdView adview;
    private LinearLayout adLayout;
    /**
     * Built once in onCreateView and reused for the loads made from the click handler.
     */
    AdRequest adRequest;
    /**
     * Shared by the click handler and the ad listener; it holds the most recently clicked offer.
     */
    Intent intent;
    /**
     * Made visible and raised only when a connected network is found; otherwise it keeps the
     * visibility set by the layout.
     */
    RelativeLayout rl;


    /**
     * The host activity, used as the adapter context and for the grid animation; a host that is
     * not MainActivity throws ClassCastException.
     */
    MainActivity mMainActivity;
    /**
     * The one list that backs the adapter; getData clears and refills it in place.
     */
    ArrayList<GDataProvider> imageItems = new ArrayList<>();

    /**
     * Takes no arguments, so the fragment's content depends only on Util.selectedSim when its view
     * is built.
     */
    public static GFragment newInstance() {
        return new GFragment();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Not attached here because the fragment manager attaches the returned view.
        View mView = inflater.inflate(R.layout.fragment_g, container, false);
        mMainActivity = (MainActivity) getActivity();

        rl = (RelativeLayout) mView.findViewById(R.id.AddRelativeLayout);




        // The banner is created in code and added to adLayout rather than declared in the layout.
        adview = new AdView(getActivity());
        adview.setAdSize(AdSize.BANNER);
        // The ad unit id is read from a string resource, which needs the fragment to be attached
        // to an activity.
        adview.setAdUnitId(getString(R.string.adMobId));
        // Add the AdView to the view hierarchy. The view will have no size
        // until the ad is loaded.
        adLayout = (LinearLayout) mView.findViewById(R.id.adLayout);
        adLayout.addView(adview);

        // Start loading the ad in the background.
        adview.loadAd(new AdRequest.Builder().build());


        // Kept in a field for the interstitial loads made after a click.
        adRequest = new AdRequest.Builder().build();
        adview.bringToFront();

        // Any network in the CONNECTED state counts; a network that is still connecting does not.
        if(isConnectingToInternet()){

            rl.setVisibility(View.VISIBLE);
            rl.bringToFront();
        }


        // The unit id must be set before the first load, which is why it comes before
        // requestNewInterstitial.
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.adMobInter));

        // Preloads an ad so that the first click may already find one ready.
        requestNewInterstitial();

        // After the ad is closed, the clicked offer's detail screen opens and a new ad is loaded so
        // that the next click has one ready.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Non-null here, because show() is called only from the click handler after it has
                // assigned intent.
                startActivity(intent);
                requestNewInterstitial();
            }
        });




        /* ------------------------------For G Offers ------------------------------ */
        grid3 = (GridView) mView.findViewById(R.id.gridViewG);
        // getData is read once when the view is created, so a later change to Util.selectedSim
        // shows only when the view is built again.
        gridAdapterG = new GAdapter(mMainActivity, R.layout.g_adapter, getData());
        // The adapter receives the imageItems field itself, so the grid shows whatever that list
        // holds.
        grid3.setAdapter(gridAdapterG);

        mMainActivity.gridAnimation(grid3);
        /* -------------------------------------------------------------------------- */

        grid3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View v, int position, long id) {
                // The adapter holds GDataProvider items, so the object at the clicked position can
                // be cast back.
                GDataProvider item = (GDataProvider) parent.getItemAtPosition(position);
                // Replaces the previous offer's intent, so an ad closed afterwards opens this
                // offer.
                intent = new Intent(mMainActivity, GDetailActivity.class);
                intent.putExtra("detail",item.getDetail());
                intent.putExtra("validity",item.getValidity());
                intent.putExtra("volume",item.getVolume());
                // Carries the raw price string, e.g. "50", not the "Rs. 50/-" text shown in the
                // grid.
                intent.putExtra("charges",item.getPrice());
                // May be "" or "N/A" for offers that list no dial code.
                intent.putExtra("code",item.getCode());
                intent.putExtra("title",item.getTitle());
                if (id % 1 != 0) {
                    startActivity(intent);
                    interstitialAd.loadAd(adRequest);
                }else {
                    // If an ad is ready it is shown and the activity starts when it is closed;
                    // otherwise the detail screen opens at once and a new ad is requested.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        startActivity(intent);
                        interstitialAd.loadAd(adRequest);
                    }
                }
            }
        });


        // The grid, click listener and ads are all set up before the view is returned.
        return mView;
    }
    /**
     * Empties imageItems, adds the offers for the SIM chosen by Util.selectedSim and returns that
     * same list. Values other than 0 to 4 add nothing. Entries are kept in order and may repeat.
     * Code and price are passed as strings exactly as they should be displayed.
     */
    private ArrayList<GDataProvider> getData() {
        imageItems.clear();
        // The five checks are separate ifs rather than else-ifs, but selectedSim holds one value,
        // so at most one block adds entries.
        if(Util.selectedSim==0){
            // Arguments go in the order title, detail, price, volume, validity, code, which
            // matches how the click handler reads them back.
            imageItems.add(new GDataProvider("Social Pack","Send SMS: wp daily to 6464",
                    "10","100 MB","1 Day","*6464#"));
            imageItems.add(new GDataProvider("Classified Pack","Send SMS: cfd daily to 6464","5","50 MB","1 Day","*6464#"));
            imageItems.add(new GDataProvider("Facebook Daily","This package is only for Facebook",
                    "5","50 MB","1 Day","*6464#"));
            imageItems.add(new GDataProvider("Whatsapp Daily","This package is only for Whatsapp",
                    "15","300 MB","1 Day","*6464#"));
            imageItems.add(new GDataProvider("Twitter Daily","This package is only for Twitter",
                    "2","20 MB","1 Day","*6464#"));
            imageItems.add(new GDataProvider("Daily Basic","Send SMS: db to 6464","15","100 MB","1 Day","*6464#"));
            imageItems.add(new GDataProvider("Daily Data Max","This Package include 500MB 3G/4G internet",
                    "35","500 MB","1 Day","*6464#"));
            imageItems.add(new GDataProvider("Weekly Premium","Send SMS: weekly to 6464","70","700 MB","7 Days","*6464#"));
            imageItems.add(new GDataProvider("Super Weekly","Night hour package(1a.m-9a.m)",
                    "100","2 GB","7 Days","*6464#"));
            imageItems.add(new GDataProvider("Monthly Mini 150","This Offers 150 MB for a Month","50",
                    "100 MB","30 Days","*6464#"));
            imageItems.add(new GDataProvider("Monthly Mini 150","Send SMS: m150mb to 6464","50",
                    "100 MB","30 Days","*6464#"));
            imageItems.add(new GDataProvider("Monthly Basic 500",
                    "Send SMS: m500mb to 6464","150","500 MB","30 Days","*6464#"));
            imageItems.add(new GDataProvider("Monthly Premium 2GB",
                    "Send SMS: m2gb to 6464","300","2 GB","30 Days","*6464#"));
            imageItems.add(new GDataProvider("Monthly Premium 6GB",
                    "Send SMS: m6gb to 6464","600","6 GB+ 1a.m-9a.m free",
                    "30 Days","*6464#"));
            imageItems.add(new GDataProvider("Monthly Premium 10GB",
                    "Send SMS: m10gb to 6464","1800","10 GB","30 Days","*6464#"));
        }

        // Every entry in this block has an empty code, so the detail screen receives "" under the
        // "code" key.
        if (Util.selectedSim==1){
            // Volume strings may start with a space, e.g. " 50 MB"; the adapter displays them as
            // they are.
            imageItems.add(new GDataProvider("Warid Daily 4G","Type d2y and send to 777","10", " 50 MB",
                    "1 Day",""));
            imageItems.add(new GDataProvider("Warid Daily Browser","Dial *117*11#","12", " 50 MB",
                    "24 Hours",""));
            imageItems.add(new GDataProvider("Warid Hourly 4g Lte","Type dh4 and send to 7777","10",
                    " 100 MB","4 Hours",""));
            imageItems.add(new GDataProvider("Warid 3 Day 4g Lte","Type db3 and send o 7777","25",
                    " 235 MB","3 Days",""));
            imageItems.add(new GDataProvider("Warid 3 Daily","Dial *117*1#","20", " 100 MB per Day",
                    "3 Days",""));
            imageItems.add(new GDataProvider("Late Night Internet Offer","Dial *114*14#","15",
                    " 500 MB " ,"3 Days",""));
            imageItems.add(new GDataProvider("Warid Social Connection","Dial *114*5#","5",
                    " 30 MB" ,"1 Days",""));
            imageItems.add(new GDataProvider("Warid Weekly 4G LTE",
                    "Type wbi and send yo 7777","50",
                    " 250 MB ","7 Days",""));
            imageItems.add(new GDataProvider("Warid Weekly Browser","Dial *117*3#","50",
                    " 300 MB","7 Days",""));
            imageItems.add(new GDataProvider("Warid Weekly Premium","Dial *117*47#","110",
                    " 1000 MB","7 Days",""));
            imageItems.add(new GDataProvider("Warid Weekly Streamer","Dial *117*7#","75",
                    " 500Mbps","7 Days",""));
            imageItems.add(new GDataProvider("Warid Monthly 4G Lte","Type MBV and send to 7777",
                    "200","1 Gb" ,
                    "30 Days",""));
            imageItems.add(new GDataProvider("Warid Monthly Browser","Dial *117*77#"
                    ,"160", " 1500 MB","30 Day",""));
            imageItems.add(new GDataProvider("Warid Monthly Browser","Dial *117*11#"
                    ,"12", " 50 MB","24 Hours",""));
            imageItems.add(new GDataProvider("Warid Monhtly Mini","Type MBM and send to 7777","100",
                    " 500 MB","30 Days",""));
            imageItems.add(new GDataProvider("Warid Monthly Premium","Dial *117*30#","500",
                    " 5000 MB","30 Days",""));
            // The "" + " 2Gb Day" join yields " 2Gb Day"; nothing here is parsed as a number.
            imageItems.add(new GDataProvider("Warid Monthly Smart","Type MBS and send to 7777",
                    "300","" +
                    " 2Gb Day","30 Days",""));
            imageItems.add(new GDataProvider("Warid Monthly Streamer","Dial *117*31#","250",
                    " 3000 MB "
                    ,"30 Days",""));
            imageItems.add(new GDataProvider("Warid Monthly Super 4G","Type MHD and send to 7777",
                    "800","" +
                    " 8 GB","30 Days",""));
            imageItems.add(new GDataProvider("Warid Big 4G LTE","Type MBB and send yo 7777",
                    "500", " 5 GB " ,
                    "7 Days",""));
            imageItems.add(new GDataProvider("Warid Monthly Supreme","Dial *117*32#",
                    "800", " 8000 MB","30 Days",""));
            // Price strings need not be whole numbers; "4.99" displays as "Rs. 4.99/-".
            imageItems.add(new GDataProvider("Warid Power Pack",
                    "Type p and send to 7777","4.99",
                    "5 on net minutes +100 sms+5mb" ,
                    "1 Day",""));
            imageItems.add(new GDataProvider("Warid Daily Bundle",
                    "Dial *99*11#","30",
                    "200 on net+10 off net+300 sms+30mbps" ,
                    "1 Days",""));
            imageItems.add(new GDataProvider("Warid Mahana Offer",
                    "*99*33#","520",
                    "1500 on net 100 off net+1500sms+1500mb" ,
                    "30 Days",""));
        }

        // The volume and validity values in this block are free text, e.g. "10,240 MB" or a time
        // range, and are never parsed.
        if (Util.selectedSim==2){
            imageItems.add(new GDataProvider("Daily Light Bucket","to Unsubscribe UNSUB to 8804","10","40 MB","24 Hours","*804#"));
            imageItems.add(new GDataProvider("Daily Heavy Bucket","to Unsubscribe dial *4804#","15","75 MB","24 Hours","*8042#"));
            imageItems.add(new GDataProvider("Special Daily Bucket","To Unsubscribe UNSUB to 7810","5","50 MB","01 AM-09 PM","*810#"));
            imageItems.add(new GDataProvider("Mega Internet Bucket","To Unsubscribe dial *5501#","99","1024 MB","1 AM \u2013 6 AM","*550#"));
            imageItems.add(new GDataProvider("Weekly Light Bucket","Exceeding limit,charging will be according to default tarif","50","250 MB","7 Days","*7811#"));
            imageItems.add(new GDataProvider("Weekly Heavy Bucket","Exceeding limit,charging will be according to default tarif","125","500 MB","7 Days","*7815#"));
            imageItems.add(new GDataProvider("Monthly 1GB Bucket","Exceeding limit,charging will be according to default tarif","250","1024 MB","30 Days","*7807#"));
            imageItems.add(new GDataProvider("Monthly 3GB Bucket","Exceeding limit,charging will be according to default tarif","500","3096 MB","30 Days","*803#"));
            imageItems.add(new GDataProvider("Monthly 10GB Bucket","Exceeding limit,charging will be according to default tarif","1000","10,240 MB","30 Days","*5100#"));
            imageItems.add(new GDataProvider("3-day Bucket","Exceeding limit,charging will be according to default tarif","25","100 MB","3 Days","*3350#"));
            imageItems.add(new GDataProvider("Social Daily Bucket","To Unsubscribe UNSUB to 5444","5","Free usage on Facebook, WhatsApp" +" &Twitter.","1 Day","*4242#"));
            imageItems.add(new GDataProvider("Social Monthly Bucket","Free usage on Facebook, WhatsApp &Twitter.","50","Free usage on Facebook, WhatsApp &Twitter.","30 Days","*5858#"));
        }
        // Some prices here carry text such as "+Tax", and some codes are "N/A"; both are passed
        // through unchanged.
        if(Util.selectedSim==3){
            imageItems.add(new GDataProvider("Social Pack","TalkShawk customer can subscribe this offer ","5"," Up to 100 MB","Daily","*5*325#"));
            imageItems.add(new GDataProvider("Easy Card","All TalkShawk customers can subscribe this offer ","350","500 Telenor & Ptcl Min,50 Off-net Min, 500 SMS& MB's","30 Days","N/A"));
            imageItems.add(new GDataProvider("4G Daily Lite Bundle","All TalkShawk ans Dhuice customer can subscribe this offer ","12"," 50 MB","Daily","*345*141#"));
            imageItems.add(new GDataProvider("4G Daily Unlimited Internet Bundle","TalkShawk customer can subscribe this offer ","13"," Volume: 350 MB (1AM - 7PM)","Daily","*345*139#"));
            imageItems.add(new GDataProvider("4G Daily Bundle","All TalkShawk and Djuice customer can subscribe this offer ","15"," 75 MB","Daily","*345*131#"));
            imageItems.add(new GDataProvider("4G 3 Day Bundle","All TalkShawk and Djuice customer can subscribe this offer ","35"," 200MB + Free 200MB for Facebook","3 Days","*345*133#"));
            imageItems.add(new GDataProvider("4G Weekly Bundle","Djuice customer can subscribe this offer ","75","750 MB","Weekly","*345*134#"));
            imageItems.add(new GDataProvider("Weekly Plus Bundle","TalkShawk customer can subscribe this offer ","100","1200 MB","7 Days","*345*164#"));
            imageItems.add(new GDataProvider("4G Monthly Starter Bundle","TalkShawk customer can subscribe this offer ","300" ,"2250 MB","Monthly","*345*935#"));
            imageItems.add(new GDataProvider("Monthly Data Offer","All TalkShawk and Djuice customer can subscribe this offer ","140"," 2 GB + 1 GB Pocket TV","30 Days","*301#"));
            imageItems.add(new GDataProvider("4G Monthly Bundle","All TalkShawk and Djuice customer can subscribe this offer ","478","4 GB","Monthly","*345*135#"));
            imageItems.add(new GDataProvider("4G Monthly Plus Bundle","All TalkShawk and Djuice customer can subscribe this offer ","1195","10,500 MB","Daily","*345*136#"));
            imageItems.add(new GDataProvider("Internet 100","All Telenor Postpaid customers are eligible for this offer. ","100+Tax","150 MB,Rs. 1.024/MB","Daily","*345*481#"));
            imageItems.add(new GDataProvider("Internet 200","All Telenor Postpaid customers are eligible for this offer. ","200+Tax","300 MB,Rs. 1.024/MB","30 Days","*345*482#"));
            imageItems.add(new GDataProvider("Internet 350","All Telenor Postpaid customers are eligible for this offer.","350+Tax","600 MB,Rs. 1.024/MB","30 Days","*345*483#"));
            imageItems.add(new GDataProvider("Internet 600","All Telenor Postpaid customers are eligible for this offer.","600+Tax","4000 MB,Rs. 1.024/MB","30 Days","*345*484#"));
            imageItems.add(new GDataProvider("Internet 1000","All Telenor Postpaid customers are eligible for this offer.","1000+Tax","8000 MB,Rs. 1.024/MB","30 Days","*345*485#"));
            imageItems.add(new GDataProvider("Postpaid Social Bundle","All Telenor Postpaid customers are eligible for this offer.","100","Unlimited Facebook, Whatapp and Twitter","30 Days","*345*486#"));
            // A price of "0" still goes through the adapter's wrapper and shows as "Rs. 0/-".
            imageItems.add(new GDataProvider("4G free Trial","All Talkshawk and Djuice customers are eligible for this offer.","0","100MB","Daily","N/A"));
        }

        // Codes in this block are dial strings passed through unchanged.
        if(Util.selectedSim==4){
            imageItems.add(new GDataProvider("Daily Browser","Not auto-subscribe,need to be subscribe again after expiry.","12"," 50 MB","1 Day","*117*11#"));
            imageItems.add(new GDataProvider("Daily Social","Not auto-subscribe,need to be subscribe again after expiry.","5"," 30 MB for Facebook and WhatsApp","24 Hours","*114*5#"));
            imageItems.add(new GDataProvider("3 Day Extreme (2am-2pm)","Not auto-subscribe,need to be subscribe again after expiry.","15"," 500 MB (2:00am- 2:00pm)","3 Days","*114*14#"));
            imageItems.add(new GDataProvider("3 Day Browser","Not auto-subscribe,need to be subscribe again after expiry.","20"," 100 MB","3 Days","*117*1#"));
            imageItems.add(new GDataProvider("Weekly Browser","Not auto-subscribe,need to be subscribe again after expiry.","50"," 300 MB","7 Days","*117*3#"));
            imageItems.add(new GDataProvider("Weekly Streamer","Not auto-subscribe,need to be subscribe again after expiry.","75"," 500 MB + 200 MB for Facebook & WhatsApp","7 Days","*117*7#"));
            imageItems.add(new GDataProvider("Weekly Premium","Not auto-subscribe,need to be subscribe again after expiry.","110"," 1000 MB","7 Days","*117*47#"));
            imageItems.add(new GDataProvider("Weekly Extreme","Not auto-subscribe,need to be subscribe again after expiry.","70"," 2500 MB (2:00am-2:00pm)","7 Days","*117*14#"));
            imageItems.add(new GDataProvider("Monthly Browser","Not auto-subscribe,need to be subscribe again after expiry.","160"," 1500 MB","30 Days","*117*77#"));
            imageItems.add(new GDataProvider("Monthly Streamer","Not auto-subscribe,need to be subscribe again after expiry.","250"," 3 GB","30 Days","*117*31#"));
            imageItems.add(new GDataProvider("Monthly Premium","Not auto-subscribe,need to be subscribe again after expiry.","500"," 6 GB","30 Days","*117*30#"));
            imageItems.add(new GDataProvider("Monthly Supreme","Not auto-subscribe,need to be subscribe again after expiry.","800"," 8000 MB","30 Days","*117*32#"));
        }

        // Returns the field itself, so a later call refills the list the adapter already shows.
        // The grid only redraws once the adapter is notified.
        return imageItems;
    }

    /**
     * Returns true when the active network is connected or still connecting. Returns false when
     * there is no active network.
     */
    private boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }


    /**
     * Unlike isOnline, scans every network and counts only the CONNECTED state. It returns false
     * when the service or the network array is null, or when none is connected.
     */
    public boolean isConnectingToInternet() {

        ConnectivityManager connectivity = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        // Stops at the first connected network; the order of the array does not
                        // affect the result.
                        return true;
                    }

        }
        return false;
    }


    // Request for Intrestitial AD
    private void requestNewInterstitial() {
        // Builds a fresh default request on each call instead of reusing the adRequest field.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // The load runs asynchronously, and isLoaded() stays false until it finishes. A click made
        // before then opens the detail screen directly.
        interstitialAd.loadAd(adRequest);
    }
}
