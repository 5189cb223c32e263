/*
 * Shows one bundle's details, which arrive as intent string extras, and wraps the screen in ads
 * from two SDKs. onCreate initializes the StartApp SDK, creates the StartApp ad object through
 * initAds, and sets up a reloading AdMob interstitial and a banner. It then fills six text views
 * from the extras. The StartApp object is shared by the lifecycle hooks, the back handler and the
 * activate button, so initAds must run in onCreate before any of them fire.
 */
package com.lannonix.studio.allsimallpackages.WingleFragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lannonix.studio.allsimallpackages.MainActivity;
import com.lannonix.studio.allsimallpackages.R;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class WingleDetailActivity extends AppCompatActivity {

	MainActivity mMainActivity;
	RelativeLayout rl;
	private AdView adview;
	private InterstitialAd interstitialAd;
	private StartAppAd startAppAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, getString(R.string.accountID), getString(R.string.appID));
		setContentView(R.layout.wingle_detail);
		// startAppAd is created here, before onResume and the click and back handlers that use it;
		// moving this later would leave the field null when they run.
		initAds();

		// Create the interstitial.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.adMobInter));
		requestNewInterstitial();
		// Each close starts a new load so another interstitial is ready for a later show.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();

			}
		});
		RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.AddRelativeLayout);
		LinearLayout adLayout = (LinearLayout) findViewById(R.id.adLayout);
		adview = new AdView(this);
		adview.setAdSize(AdSize.BANNER);
		adview.setAdUnitId(getString(R.string.adMobId));
		adLayout.addView(adview);
		adview.loadAd(new AdRequest.Builder().build());

		// Visibility is decided once, at creation; a later change in connectivity does not update
		// it.
		if (isOnline()) {
			adContainer.setVisibility(View.VISIBLE);
		} else {
			adContainer.setVisibility(View.GONE);
		}
		String title = getIntent().getStringExtra("title");
		String detail = getIntent().getStringExtra("detail");
		String validity = getIntent().getStringExtra("validity");
		String volume = getIntent().getStringExtra("volume");
		// The list screen sends the bundle price under this key, so "1500" is shown as
		// "Rs.1500/-"; a missing extra comes back null and shows as "Rs.null/-".
		String charges = getIntent().getStringExtra("charges");
		String code = getIntent().getStringExtra("code");


		((TextView) findViewById(R.id.sms_title)).setText(title);
		((TextView) findViewById(R.id.sms_detail)).setText(detail);
		((TextView) findViewById(R.id.sms_validity)).setText(validity);
		((TextView) findViewById(R.id.sms_volume)).setText(volume);
		((TextView) findViewById(R.id.sms_charges)).setText("Rs."+charges+"/-");
		((TextView) findViewById(R.id.sms_code)).setText(code);
		Button bt_activate = ((Button) findViewById(R.id.bt_activate));
		
		bt_activate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Toast.makeText(getApplicationContext(), "Go to Nearest Zong Framchise", Toast.LENGTH_LONG).show();
				// Tapping activate shows a long toast and asks StartApp for an ad; all four
				// callbacks are empty, so whether the ad appears changes nothing here.
				startAppAd.showAd(new AdDisplayListener() {
					@Override
					public void adHidden(Ad ad) {
					}

					@Override
					public void adDisplayed(Ad ad) {
					}

					@Override
					public void adClicked(Ad ad) {
					}


					@Override
					public void adNotDisplayed(Ad ad) {
					}
				});

			}
		});
	}

	private void initAds() {
		startAppAd = new StartAppAd(this);
		startAppAd.onResume();
	}

	/**
	 * The default back handling runs first, then the StartApp back hook, then another ad display
	 * request with empty callbacks.
	 */
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.onBackPressed();
		startAppAd.showAd(new AdDisplayListener() {
			@Override
			public void adHidden(Ad ad) {
			}

			@Override
			public void adDisplayed(Ad ad) {
			}

			@Override
			public void adClicked(Ad ad) {
			}

			@Override
			public void adNotDisplayed(Ad ad) {
			}
		});
	}

	/**
	 * onResume and onPause forward to the StartApp object so it follows the activity's lifecycle.
	 */
	protected void onResume() {
		super.onResume();
		startAppAd.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		startAppAd.onPause();
	}

	/**
	 * Returns false when there is no active network, because getActiveNetworkInfo then yields
	 * null; a network that is still connecting counts as online.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		return netInfo != null && netInfo.isConnectedOrConnecting();
	}

	/**
	 * Builds a new empty request on each call; it is called at setup and after every interstitial
	 * close.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}


}
