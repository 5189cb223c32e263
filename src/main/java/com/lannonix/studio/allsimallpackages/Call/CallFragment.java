/*
 * Shows a grid of call bundles for one operator group and opens a detail screen for the tapped
 * bundle, with a banner ad and an interstitial ad around it. onCreateView inflates the layout,
 * sets up both ads, fills the grid from getData(), which reads Util.selectedSim, and wires the tap
 * handler. A tap stores an intent carrying the bundle's six values in the intent field. If an
 * interstitial is ready it is shown, and its close callback starts that stored intent; otherwise
 * the intent starts at once. Network state is checked only to decide whether the banner container
 * is made visible.
 */
package com.lannonix.studio.allsimallpackages.Call;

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
import android.widget.Button;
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
 * Must be attached to a MainActivity, because onCreateView casts getActivity() to that class and
 * calls its gridAnimation method; any other host throws ClassCastException there.
 */
public class CallFragment extends Fragment {

    /**
     * Written by each grid tap and read later by the interstitial's onAdClosed callback, so the
     * detail screen opened after an ad belongs to the most recent tap.
     */
    Intent intent;
    GridView grid2;
    CallAdapter gridAdapterC;
    MainActivity mMainActivity;
    Button Back, Next;
    /**
     * Filled by getData(), which empties it first, so a view built again shows each bundle once.
     */
    ArrayList<CallDataProvider> imageItems = new ArrayList<>();
    RelativeLayout Show;

    private AdView adview;
    private LinearLayout adLayout;
    /**
     * Built once in onCreateView and reused by the tap handler for each interstitial reload there;
     * requestNewInterstitial builds its own request instead of using this field.
     */
    AdRequest adRequest;
    private InterstitialAd interstitialAd;
    /**
     * Only this container's visibility follows the connectivity check in onCreateView; the banner
     * itself is placed inside adLayout.
     */
    RelativeLayout rl;

    /**
     * Takes no arguments. Everything the screen shows is chosen in onCreateView from the value of
     * Util.selectedSim.
     */
    public static CallFragment newInstance() {
        return new CallFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself; attaching here as well would add it twice.
        View mView = inflater.inflate(R.layout.fragment_call, container, false);
        // The cast activity is kept for three later uses: the adapter's context, the grid
        // animation, and the context of each detail intent.
        mMainActivity = (MainActivity) getActivity();

////////////adding banner///////////////////////////////////
        rl = (RelativeLayout) mView.findViewById(R.id.AddRelativeLayout);
        // The banner is created in code rather than taken from the layout. The Mobile Ads library
        // needs its size and ad unit id set before loadAd is called, so these calls must stay in
        // this order.
        adview = new AdView(getActivity());
        adview.setAdSize(AdSize.BANNER);
        adview.setAdUnitId(getString(R.string.adMobId));
        adLayout = (LinearLayout) mView.findViewById(R.id.adLayout);
        adLayout.addView(adview);
        adview.loadAd(new AdRequest.Builder().build());
        // This request is separate from the one passed to the banner just above. It is kept in the
        // field for the interstitial reloads the tap handler makes.
        adRequest = new AdRequest.Builder().build();
        adview.bringToFront();
        ////////////adding banner ad/////////////////

        if (isConnectingToInternet()) {
            rl.setVisibility(View.VISIBLE);
            rl.bringToFront();
        }
////////////interstitial ad for call//////////
        interstitialAd = new InterstitialAd(getActivity());
        // The unit id must be set before the first load request below, because the interstitial
        // cannot load without one.
        interstitialAd.setAdUnitId(getString(R.string.adMobInter));

        // Loading starts now so an ad may be ready by the first tap. The listener is attached just
        // after this, which is early enough because show() is only ever called from a tap.
        requestNewInterstitial();

        // After an interstitial is dismissed, the tapped bundle's detail screen opens and a fresh
        // ad is loaded so the next tap can show an ad again.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(intent);
                requestNewInterstitial();
            }
        });

        grid2 = (GridView) mView.findViewById(R.id.gridViewCall);

        // The adapter gets the list that getData() builds, and that list depends on
        // Util.selectedSim. Any other value gives an empty grid.
        gridAdapterC = new CallAdapter(mMainActivity, R.layout.call_adapter, getData());

        grid2.setAdapter(gridAdapterC);
        // Called after setAdapter, so the grid passed to the host activity already has its
        // adapter.
        mMainActivity.gridAnimation(grid2);

        grid2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The item comes from the adapter, which was built over the list from getData(),
                // so the cast matches the type of the entries placed there.
                CallDataProvider item = (CallDataProvider) parent.getItemAtPosition(position);
                // The six extras are keyed detail, validity, volume, charges, code and title, and
                // CallDetailActivity must read these same keys. The price travels under the key
                // "charges", not "price". Each value is passed exactly as its getter returns it,
                // with no formatting here.
                intent = new Intent(mMainActivity, CallDetailActivity.class);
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
                    // Shows the interstitial only if one has finished loading; the detail screen
                    // opens when it is closed. If none has, it opens the detail screen right away
                    // and starts loading another ad for a later tap.
                    if (interstitialAd.isLoaded()) {
                        // The detail screen is not started here. The onAdClosed callback starts it
                        // later, using the intent stored above, and then requests the next ad.
                        interstitialAd.show();
                    } else {
                        startActivity(intent);
                        // Reuses the adRequest field. isLoaded() stays false until this load
                        // completes, so taps made in the meantime open the detail screen without
                        // an ad.
                        interstitialAd.loadAd(adRequest);
                    }
                }

            }
        });
        return mView;
    }

    /**
     * Builds the bundle list for one operator group. Util.selectedSim picks the group: 0, 1, 2, 3
     * and 4 each add their own fixed set to the emptied list, and any other value adds nothing.
     * Each entry passes six strings to the CallDataProvider constructor in the same order. Prices
     * are kept as text, so values like "3+tax" or "50/-" are stored as written and nothing here
     * does arithmetic on them.
     */
    private ArrayList<CallDataProvider> getData() {
        imageItems.clear();

        // The five checks are separate if statements rather than else-if. Each compares the same
        // value with a different constant, so at most one of them adds entries. For
        // Util.selectedSim == 2 only the third block runs, and the list ends with that block's 17
        // entries. This first block adds 25.
        if (Util.selectedSim == 0) {

            // Every argument is a literal. A long value may be split across source lines with +
            // concatenation, and the pieces are joined exactly as written, with no separator
            // added.
            imageItems.add(new CallDataProvider("Supreme Offer", "Recharge Required Rs 750," +
                    "Send 'unsub 750' to 6464 to unsubscribe Supreme offer.", "568.28", "Onnet Min,SMS,MBs:3000, Offnet Min:300", "30 Days", "*3030#"));

            imageItems.add(new CallDataProvider("Combo Pack", "With Combo Pack, meet both your data and voice calling.",
                    "200", "Get 3,000 MB and 50 All-network minutes for 15 days.", "15 Days", "*15#"));

            imageItems.add(new CallDataProvider("All-in-1 Weekly", "Unsub weekly150",
                    "113.66", "Onnet Min:500+Offnet min:40+SMS,MBs:500", "7 Days", "*6464#"));

            imageItems.add(new CallDataProvider("All-in-1 Monthly", "To facilitate customers, All-in-1 Bundles are auto renewable,Unsub monthly500",
                    "378.85", "Onnet Min:1500+Offnet min:150+SMS,MBs:1500", "30 Days", "*6464#"));

            imageItems.add(new CallDataProvider("Shandaar Offer", "The offer will not be auto-recursive and will expire at midnight",
                    "8", "Onnet Min:Unlimited,SMS:500,MBs:50", "1 Day", "*999#"));

            imageItems.add(new CallDataProvider("Shandaar Haftawaar Offer", "The offer will not be auto-recursive and will expire at midnight",
                    "75", "Onnet Min,SMS:1000,Offnet Min:50 MBs:350", "7 Days", "*7#"));

            imageItems.add(new CallDataProvider("Shandaar Mahana Offer", "This is an auto-recursive offer",
                    "473.14", "Onnet Min,SMS,MBs:1000,Offnet Min:100", "30 Days", "*1000#"));

            imageItems.add(new CallDataProvider("Super Student Bundle", "Bundle is not auto recursive",
                    "5", "Onnet Min:Unlimited,MBs:30", "2 Hours", "*5555#"));

            imageItems.add(new CallDataProvider("Daily Mehran", "These offers are available in entire Sindh province except Karachi",
                    "12.86", "Unlimited Calls, SMS:500,MBS:25", "1 day (Till 12:00 night)", "*2345#"));

            imageItems.add(new CallDataProvider("Weekly Mehran", "These offers are available in entire Sindh province except Karachi",
                    "64.34", "Unlimited Calls, SMS:500/day,MBS:200", "7 Days", "*2345#"));

            imageItems.add(new CallDataProvider("Monthly Mehran", "These offers are available in entire Sindh province except Karachi",
                    "223.00", "Unlimited Calls, SMS:500/day,MBS:1000", "30 Days", "*2345#"));

            imageItems.add(new CallDataProvider("Zong Unlimited Daily", "Daily Offer subs will get 1 MB mobile internet",
                    "12", "Zong to Zong Unlimited Calls", "Midnight same day", "*522#"));

            imageItems.add(new CallDataProvider("Zong Unlimited Weekly", "Weekly Offer subscriber will get an additional incentive of 150 SMS/day",
                    "63", "Zong to Zong Unlimited Calls", "7 Days", "*522#"));

            imageItems.add(new CallDataProvider("Zong Unlimited Monthly", "Monthly Offer subscribers will also get 500 SMS/day",
                    "225", "Zong to Zong Unlimited Calls", "30 Days", "*522#"));

            imageItems.add(new CallDataProvider("Student Bundle", "The offer will not auto-recursive.",
                    "3", "Onnet Min:120", "Next 2 hours", "*3000#"));

            imageItems.add(new CallDataProvider("Hello", "The offer will be auto-recursive.",
                    "8", "Onnet Min,SMS:100, 50 MBs Facebook", "Midnight same day", "*2200*1#"));

            imageItems.add(new CallDataProvider("Flutter", "The offer will be auto-recursive.",
                    "8", "Onnet Min:90,SMS:100, 1 MB", "Midnight same day", "*369#"));

            imageItems.add(new CallDataProvider("Full Gup", "The offer will be auto-recursive.",
                    "5", "Onnet Min:75,SMS:100, 30 MB Whatsapp", "Midnight same day", "118*1#"));

            imageItems.add(new CallDataProvider("Sixer Plus", "The offer will be auto-recursive.",
                    "8", "Onnet Min:Unlimited,SMS:500, 1 MB", "Midnight same day", "*666#"));

            imageItems.add(new CallDataProvider("Non Stop Offer", "The offer will be auto-recursive.",
                    "10", "Onnet Min:Unlimited", "Midnight same day", "*777#"));

            imageItems.add(new CallDataProvider("Perfect package", "The offer will be auto-recursive.",
                    "12", "Onnet Min:Unlimited, SMS:500,MBs:40", "Midnight same day", "*118*2#"));

            // This entry and the three after it carry "N/A" as their last argument. It is stored
            // and passed on as text, like any other value.
            imageItems.add(new CallDataProvider("Z300", "Minimum Security Deposit Rs.1000",
                    "300", "Onnet Min,SMS:500,Offnet Min:100, MBs:1000", "Monthly", "N/A"));

            imageItems.add(new CallDataProvider("Z500", "Minimum Security Deposit Rs.1000",
                    "500", "Onnet Min:1500,Offnet Min:250, MBs:2000,SMS:1000", "Monthly", "N/A"));

            imageItems.add(new CallDataProvider("Z900", "Minimum Security Deposit Rs.2000",
                    "900", "Onnet Min:Unlimited,Offnet Min:500, MBs:4000,SMS:2000", "Monthly", "N/A"));

            imageItems.add(new CallDataProvider("Z1500", "Minimum Security Deposit Rs.3000",
                    "1500", "Onnet Min:Unlimited,Offnet Min:800, MBs:8000,SMS:4000", "Monthly", "N/A"));

        }

        // Adds nine entries. Their prices carry a "+tax" suffix, and because nothing parses them
        // they reach the grid and the detail screen exactly as typed.
        if (Util.selectedSim == 1) {
            imageItems.add(new CallDataProvider("Warid Hourly Packae", "Type find and send ti 2742",
                    "3+tax", "4+tax/hour", "11pm to 7pm,(4+tax),7pm to 11pm(8+tax/hour)", ""));

            imageItems.add(new CallDataProvider("Warid Ghanta Offer", "type Gh and send to 3333",
                    "2.99+tax", "Rs 5 daily charges+12am to 6pm(2.9+tax/hour)", "1 Day", ""));

            imageItems.add(new CallDataProvider("Warid Pakistan Offer", "type pk and send to 4377",
                    "12", "Unlimited calls from 6pm_8pm", "1 Day", ""));

            imageItems.add(new CallDataProvider("Warid Power Pack", "Type p and send to 7777",
                    "4.99+tax", "5 On net Minutes+100sms+5mb", "1 Day", ""));

            imageItems.add(new CallDataProvider("Warid Daily Bundle", "Dial *99*11#",
                    "30+tax", "250 minutes", "12am-12pm", "*281#"));

            imageItems.add(new CallDataProvider("Warid 3 Day Bundle", "*99*1#",
                    "70+tax", "300 on net 30 offnet 500sms+500mb", "3 Days", ""));

            imageItems.add(new CallDataProvider("Warid 7 Day offer", "Dial *99*7#",
                    "110+tax", "700 on net Minutes+70 offnet minutes+700 sms+700mb", "7 Day", ""));

            imageItems.add(new CallDataProvider("Warid Pora Hafta Offer", "Type wo and send to 3333",
                    "80+tax", "100 on net (mon-sat)+250 offnet(sunday)+1000sms+250mps", "7 Days", ""));

            imageItems.add(new CallDataProvider("Warid Mahana Offer", "Dial *99*33#",
                    "520+tax", "1500 on net +1500 off net +1500MB+1500SMS", "30 Days", ""));
        }

        if (Util.selectedSim == 2) {
            imageItems.add(new CallDataProvider("UWon", "Additional charges of 15 paisa per call will be charged." +
                    "Ucircle is not available with this offer", "2", "Rs.2/min on all network", "Unlimited", "*444*1#"));

            imageItems.add(new CallDataProvider("24 Ghanty Offer", "Additional charges of 15 paisa" +
                    "per call will be charged.", "11.99", "Unlimited on-net minutes.", "24 Hours", "*2424#"));

            imageItems.add(new CallDataProvider("Super Sasta Package", "Additional charges of 15 paisa per call will be charged.",
                    "0.85", "Rs.0.85+tax/30 sec", "24 Hours", "*5678#"));

            imageItems.add(new CallDataProvider("Din Bhar Offer", "Additional charges of 15 paisa per call will be charged.",
                    "7", "Unlimited calls to all Ufone, PTCL and Vfone numbers from 9am-5pm", "24 Hours", "*445#"));

            imageItems.add(new CallDataProvider("Super 5 Offer", "Additional charges of 15 paisa per call will be charged.",
                    "5", "Unlimited calls to Ufone, PTCL, Vfone+Unlimited SMS(valid from 5am-5pm)", "24 Hours", "*5252#"));

            imageItems.add(new CallDataProvider("Daily Pakistan Offer", "Additional charges of 15 paisa per call will be charged.",
                    "18", "Unlimited on-net minutes+Unlimited MBs", "24 Hours", "*888#"));

            imageItems.add(new CallDataProvider("Power Pack (Asli Chapphar Phar Offer)", "Additional charges of 15 paisa per call will be charged.",
                    "80", "100 on-net mins+100 SMS+1000 MBs", "7 Days", "*5050#"));

            imageItems.add(new CallDataProvider("Weekly Pakistan Offer", "Additional charges of 15 paisa per call will be charged.",
                    "100", "Unlimited on-net minutes+100 MBs", "7 Days", "*8888#"));

            // This entry and the next have a short sentence as their last argument instead of a
            // dial string. It is stored and passed on unchanged like the rest.
            imageItems.add(new CallDataProvider("Super Card", "Additional charges of 15 paisa per call will be charged.",
                    "499", "1000-net minutes+1000 SMS+150 off-net min+1000 MB", "30 Days", "Load Ufone Super Card"));

            imageItems.add(new CallDataProvider("Super Card Plus", "Additional charges of 15 paisa per call will be charged.",
                    "599", "1200-net minutes+1200 SMS+200 off-net min+1200 MB", "30 Days", "Load Ufone Super Card"));

            // A second entry titled "Din Bhar Offer" with different values. The list keeps both,
            // and a tap sends the values of whichever one was tapped, because the item is looked
            // up by position, not by title.
            imageItems.add(new CallDataProvider("Din Bhar Offer", "Additional charges of 15 paisa per call will be charged.",
                    "150", "Unlimited calls to all Ufone, PTCL and Vfone numbers from 9am-5pm", "Daily", "*4455#"));

            imageItems.add(new CallDataProvider("Monthly Pakistan Offer", "Additional charges of 15 paisa per call will be charged.",
                    "418", "Unlimited calls to all Ufone, PTCL and Vfone numbers+ 400 MBs", "30 Days", "*8888#"));

            imageItems.add(new CallDataProvider("3 pe 3", "Additional charges of 15 paisa per call will be charged.",
                    "5", "Unlimited calls for 3 hours to all ufone, PTCL, vfone numbers(except 5pm-9pm)", "3 Hours from Subscription", "*343#"));

            imageItems.add(new CallDataProvider("Postpay Super Load", "Additional charges of 15 paisa per call will be charged.",
                    "999", "2000 on-net min+2000 SMS+2000 MBs+300 off-net mins", "3 Hours from Subscription", "*6699#"));

            imageItems.add(new CallDataProvider("Uth Student Offer", "Additional charges of 15 paisa per call will be charged." +
                    "Ucircle is not available with this offer", "3", "Ufone to Ufone Rs.0.75/Hour", "24 Hours", "*202#"));

            imageItems.add(new CallDataProvider("30 Paisa Offer", "Additional charges of 15 paisa per call will be charged." +
                    "Ucircle is not available with this offer", "0", "30 Paisa/30 Sec", "Unlimited", "*3030#"));

            imageItems.add(new CallDataProvider("Super Call Offer", "Additional charges of 15 paisa per call will be charged." +
                    "Ucircle is not available with this offer", "10", "Rs.3.89/hour Ufone to Ufone", "24 Hours", "*45#"));
        }

        // Adds twenty-three entries. Several share the same second argument word for word, and
        // that is harmless because each entry is a separate object.
        if (Util.selectedSim == 3) {
            imageItems.add(new CallDataProvider("Easy Card", "All TalkShawk customers can subscribe this offer ",
                    "350", "500 Telenor & Ptcl Min,50 Off-net Min, 500 SMS& MB's", "30 Days", "N/A"));

            imageItems.add(new CallDataProvider("Talkshawk Good Time Offer", "All TalkShawk customers can subscribe this offer ",
                    "5.50", "2 hours free calls", "Daily", "*345*20#"));

            imageItems.add(new CallDataProvider("Talkshawk Full Day Offer", "TalkShawk customers can subscribe this offer ",
                    "13", "Unlimited Telenor Calls,60MB", "1 Day", "*5*250#"));

            imageItems.add(new CallDataProvider("Saat Se Saat Offer", "TalkShawk customers can subscribe this offer ",
                    "10", "Unlimited on-net 12AM-7PM", "1 Day", "*5*727#"));

            imageItems.add(new CallDataProvider("Talkshawk Superhit Offer", "TalkShawk customers can subscribe this offer ",
                    "15", "Free Calls except 7pm-10pm", "1 Day", "*345*011#"));

            imageItems.add(new CallDataProvider("Haftawaar Chappar Phaar Offer", "TalkShawk customersare can subscribe this offer ",
                    "50/-", "1200 Onnet Mins,70 MB", "7 Days", "*5*700#"));

            imageItems.add(new CallDataProvider("3 Day Din Bhar Offer", "All TalkShawk customers can subscribe this offer ",
                    "24.50", "6 AM to 6 PM free calls", "3 Days", "*345*626#"));

            imageItems.add(new CallDataProvider("Talkshawk 2 Paisa Weekly Offer", "All TalkShawk customer can subscribe this offer",
                    "4.78", "2paisa/sec for all network", "7 Days", "*345*227#"));

            imageItems.add(new CallDataProvider("3 Day Super hit", "All TalkShawk customer can subscribe this offer",
                    "34", "Free calls except 7pm-10pm", "3 Days", "*345*299#"));

            imageItems.add(new CallDataProvider("Talkshawk 2 Paisa Daily", "All TalkShawk customer can subscribe this offer",
                    "1.20", "Rs. 0.02/Sec (incl. Tax)", "1 Day", "*020#"));

            imageItems.add(new CallDataProvider("24 hr Poora Pakistan Offer", "All TalkShawk customer can subscribe this offer",
                    "16.73", "75 Minutes", "1 Day", "*345*24#"));

            imageItems.add(new CallDataProvider("Haftawar Sahulat Offer", "All TalkShawk customer can subscribe this offer",
                    "95", "Offnet: 70 Min,Onnet:1000 Min,SMS:700,100MB internet along with 350MB Social Pack", "7 Days", "*5*7#"));

            // The fifth argument begins its own source line after the comma. The six arguments
            // keep the same order as in every other entry.
            imageItems.add(new CallDataProvider("3 Din Sahulat Offer", "All TalkShawk customer can subscribe this offer",
                    "40", "25 Offnet Minutes,250 Minutes,SMS:250,50MB Internet along with 100MB for WhatsApp, Twitter & Facebook"
                    , "3 Days", "*5*3#"));

            imageItems.add(new CallDataProvider("Daily Hybrid Bundle", "All Djuice customer can subscribe this offer",
                    "10", "50 Telenor Minutes,10 MB", "1 Day", "*345*700#"));

            imageItems.add(new CallDataProvider("3 Day Onnet Offer", "250 Telenor Minutes,SMS:500 SMS,15 MB (3G)",
                    "25", "50 Telenor Minutes,10 MB", "3 Days", "*730#"));

            imageItems.add(new CallDataProvider("Prime Time Offer", "250 Telenor Minutes,SMS:500 SMS,15 MB (3G)",
                    "5", "Free Onnet FNF Calls 9PM - 9AM", "1 Day", "*345*929#"));

            imageItems.add(new CallDataProvider("djuice Team Offer", "250 Telenor Minutes,SMS:500 SMS,15 MB (3G)",
                    "6", "Free djuice and FNF calls,Free Facebook, WhatsApp, Twitter, line, Instagram", "1 Day", "*345*11#"));

            imageItems.add(new CallDataProvider("On Net Bundle 250", "All Postpaid customres are eligible for this offer",
                    "250", "800 On-Net Minutes", "Daily", "*345*832#"));

            imageItems.add(new CallDataProvider("On Net Bundle 100", "All Postpaid customres are eligible for this offer",
                    "100", "200 On-Net Minutes", "Daily", "*345*831#"));

            imageItems.add(new CallDataProvider("Any Network Voice Bundle 50", "All Postpaid customres are eligible for this offer",
                    "50", "40 Minutes", "N/A", "*345*821#"));

            imageItems.add(new CallDataProvider("Any Network Voice Bundle 250", "All Postpaid customres are eligible for this offer",
                    "250", "200 Minutes", "30 Days", "*345*822#"));

            imageItems.add(new CallDataProvider("Any Network Voice Bundle 550", "All Postpaid customres are eligible for this offer",
                    "550", "550 Minutes", "Daily", "*345*823#"));

            imageItems.add(new CallDataProvider("On Net Bundle 550", "All Postpaid customres are eligible for this offer",
                    "550", "2500 Onnet Minutes", "Monthly", "*345*833#"));


        }
        // Adds twelve entries. The last two build their long second argument from two literals
        // joined with +, and the second literal starts with a space so the words stay separated.
        if (Util.selectedSim == 4) {
            imageItems.add(new CallDataProvider("Student Bundle", "Call Setup fee of R.0.12 will be charged on the first + for each call",
                    "3.6", "Unlimited Minutes", "All Day except 6PM to 9Pm", "*3000#"));

            imageItems.add(new CallDataProvider("Day Bundle(12am-7pm)", "Call Setup fee of R.0.12 will be charged on the first + for each call",
                    "10", "On-net Unlimited Minutes +200 Mb + 150 SMS", "1 Day (12am-7pm)", "*340#"));

            imageItems.add(new CallDataProvider("Super Bundle", "Call Setup fee of R.0.12 will be charged on the first + for each call",
                    "13", "250 Jazz & Warid Minutes", "1 Day", "*212#"));

            imageItems.add(new CallDataProvider("Har 30 Second ", "This offer does not apply on FNF numbers",
                    "6", "Rs. 0.78/30Sec", "30 Days", "*750#"));

            imageItems.add(new CallDataProvider("12 Ghantay Bundle (12am-12pm)", "Call Setup fee of R.0.12 will be charged on the first + for each call",
                    "6", "250 minutes", "12am-12pm", "*281#"));

            imageItems.add(new CallDataProvider("Lambi Baat offer", "Call Setup fee of R.0.12 will be charged on the first + for each call",
                    "0", "On-net free after 3 minutes", "Lifetime", "*326#"));

            imageItems.add(new CallDataProvider("Har Din Bundle", "Call Setup fee of R.0.12 will be charged on the first + for each call",
                    "21.51", "On-net 500 Minutes + 50 MB", "1 Day", "*114*4#"));

            imageItems.add(new CallDataProvider("3 Day Bundle", "Call Setup fee of R.0.12 will be charged on the first + for each call",
                    "36", "On-net 500 Minutes", "48 hours", "*211#"));

            imageItems.add(new CallDataProvider("Haftawar Offer", "Call Setup fee of R.0.12 will be charged on the first + for each call",
                    "75", "700 Jazz & Warid Minutes +70MB+700SMS", "7 Days", "*407#"));

            imageItems.add(new CallDataProvider("Monthly Hybrid Bunble", "Call Setup fee of R.0.12 will be charged on the first + for each call",
                    "359", "6000 Jazz & Warid Minutes(daily 200 minutes) +600MB", "30 Days", "*430#"));

            imageItems.add(new CallDataProvider("Weekly All Network Offer", "All the free minutes will be posted at the time of subscription and will" +
                    " expire at 23:59 hours of the 7th calander day.", "120", "On-net:700 Mins_ Off-net:50 Min+200 MB_700SMS",
                    "7 Days", "*700#"));

            imageItems.add(new CallDataProvider("Monthly All Network Offer", "All the free minutes will be posted at the time of subscription and will" +
                    " expire at 23:59 hours of the 30th calander day.", "380", "On-net:1200 Mins_ Off-net:100 Mins + 1 GB + 1200 SMS",
                    "30 Days", "*7000#"));


        }

        // Returns the field itself rather than a new list. The caller therefore holds the same
        // object that the next getData() call will clear and refill.
        return imageItems;
    }

    /**
     * Counts a network as online when it is connecting as well as when it is fully connected. It
     * returns false when there is no active network.
     */
    private boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getActivity().getSystemService(getActivity().CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which is why the
        // null check comes before isConnectedOrConnecting.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Scans every network the system reports, not only the active one, and returns true at the
     * first one in CONNECTED state. A null manager, a null array or no connected entry gives
     * false. Unlike isOnline, a network that is still connecting does not count. onCreateView
     * calls this before it changes the banner container's visibility.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getActivity().getSystemService(getActivity()
                .CONNECTIVITY_SERVICE);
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
     * Builds a fresh request on each call. The local adRequest shadows the field of the same name,
     * so the field is not changed here. This runs once at creation and again after each ad is
     * closed, which keeps a new ad loading for the next tap.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitialAd.loadAd(adRequest);
    }

}
