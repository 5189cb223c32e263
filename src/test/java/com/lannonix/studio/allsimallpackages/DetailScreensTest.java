/*
 * Robolectric tests that follow a tap on a list's first cell into its detail screen. openFirst
 * starts MainActivity and clicks cell 0 on a page. It checks the started intent's class against
 * DETAILS and its extras against the tapped CallDataProvider, then builds that activity from the
 * intent and compares the shown text. Other tests press Activate and Back, replace a fragment's
 * interstitial ad by reflection to check that the tap waits for the ad to close, and check that
 * the ad container hides with no network.
 */
package com.lannonix.studio.allsimallpackages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.lannonix.studio.allsimallpackages.Call.CallDataProvider;
import com.lannonix.studio.allsimallpackages.Call.CallDetailActivity;
import com.lannonix.studio.allsimallpackages.GInternet.GDetailActivity;
import com.lannonix.studio.allsimallpackages.Offers.OfferDetailActivity;
import com.lannonix.studio.allsimallpackages.SMS.SmsDetailActivity;
import com.lannonix.studio.allsimallpackages.WingleFragment.WingleDetailActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {
    /**
     * Indexed by pager page: 0 call, 1 SMS, 2 internet, 3 offers, 4 Wingle.
     */
    private static final Class<?>[] DETAILS = {CallDetailActivity.class, SmsDetailActivity.class,
            GDetailActivity.class, OfferDetailActivity.class, WingleDetailActivity.class};

    @Before
    public void zongFirst() {
        // Util.selectedSim is static and keeps its value from test to test, so a test that picked
        // another operator would otherwise change the lists here.
        Util.selectedSim = 0;
    }

    /** Taps the first cell of list {@code page} and opens the detail screen that the tap asks for. */
    private static Activity openFirst(int page) {
        MainActivity main = Screens.start();
        GridView grid = Screens.grid(main, page);
        // performItemClick runs the grid's item-click listener just as a tap on the cell would.
        grid.performItemClick(grid.getChildAt(0), 0, grid.getItemIdAtPosition(0));
        // getNextStartedActivity removes and returns the oldest intent started; it gives null when
        // none was started.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DETAILS[page].getName(), intent.getComponent().getClassName());

        CallDataProvider item = (CallDataProvider) grid.getItemAtPosition(0);
        assertEquals(item.getTitle(), intent.getStringExtra("title"));
        assertEquals(item.getDetail(), intent.getStringExtra("detail"));
        assertEquals(item.getValidity(), intent.getStringExtra("validity"));
        assertEquals(item.getVolume(), intent.getStringExtra("volume"));
        // The price travels under the key "charges", not "price".
        assertEquals(item.getPrice(), intent.getStringExtra("charges"));
        assertEquals(item.getCode(), intent.getStringExtra("code"));

        // setup runs the activity through create, start, resume and visible, so onCreate reads the
        // extras of this intent.
        Activity detail = Robolectric.buildActivity(DETAILS[page].asSubclass(Activity.class), intent)
                .setup().get();
        assertEquals(item.getTitle(), text(detail, R.id.sms_title));
        assertEquals(item.getDetail(), text(detail, R.id.sms_detail));
        assertEquals(item.getValidity(), text(detail, R.id.sms_validity));
        assertEquals(item.getVolume(), text(detail, R.id.sms_volume));
        // Only the price is wrapped on this screen, with no space: a price of "10" shows as
        // "Rs.10/-".
        assertEquals("Rs." + item.getPrice() + "/-", text(detail, R.id.sms_charges));
        assertEquals(item.getCode(), text(detail, R.id.sms_code));
        return detail;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tappingACellOpensItsListsDetailScreen() {
        for (int page = 0; page < DETAILS.length; page++) {
            openFirst(page);
        }
    }

    @Test
    public void closingTheAdShownOnATapOpensTheTappedBundle() throws Exception {
        MainActivity main = Screens.start();
        // The field is private, so reflection reads the AdListener that each fragment registered
        // on its own ad.
        Field listener = InterstitialAd.class.getDeclaredField("listener");
        listener.setAccessible(true);
        for (int page = 0; page < DETAILS.length; page++) {
            Fragment list = Screens.fragment(main, page);
            // getDeclaredField looks only at the fragment's own class, so each of the five
            // fragments must declare interstitialAd itself.
            Field ad = list.getClass().getDeclaredField("interstitialAd");
            ad.setAccessible(true);
            // The listener is taken from the original ad because the replacement has none set;
            // calling it later acts as closing the ad.
            AdListener closed = (AdListener) listener.get(ad.get(list));
            // This ad reports itself loaded, so the tap takes the ad path; its show does nothing.
            ad.set(list, new InterstitialAd(main) {
                @Override
                public boolean isLoaded() {
                    return true;
                }
            });
            GridView grid = Screens.grid(main, page);
            grid.performItemClick(grid.getChildAt(0), 0, grid.getItemIdAtPosition(0));
            // While an ad is loaded the tap starts nothing yet.
            assertNull(shadowOf(main).getNextStartedActivity());

            // Only closing the ad opens the tapped bundle, with the same extras as a direct tap.
            closed.onAdClosed();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(DETAILS[page].getName(), intent.getComponent().getClassName());
            CallDataProvider item = (CallDataProvider) grid.getItemAtPosition(0);
            assertEquals(item.getTitle(), intent.getStringExtra("title"));
        }
    }

    @Test
    public void activateOnACallBundleDialsItsCode() {
        Activity detail = openFirst(0);
        // These are the values of the first call bundle for operator index 0.
        assertEquals("Onnet Min,SMS,MBs:3000, Offnet Min:300", text(detail, R.id.sms_volume));
        assertEquals("30 Days", text(detail, R.id.sms_validity));
        detail.findViewById(R.id.bt_activate).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Uri.encode turns "#" into "%23" and leaves "*" and the digits as they are.
        assertEquals("tel:*3030%23", dial.getDataString());
    }

    @Test
    public void backLeavesTheDetailScreen() {
        Activity detail = openFirst(1);
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void activateOnAWingleBundleShowsTheFranchiseToast() {
        Activity detail = openFirst(4);
        detail.findViewById(R.id.bt_activate).performClick();
        // A Wingle bundle's Activate shows this toast and opens no dialer.
        assertEquals("Go to Nearest Zong Framchise", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void wingleDetailHidesTheAdContainerWithNoNetwork() {
        Screens.offline();
        // This is built with no intent at all, so the check does not depend on bundle extras.
        Activity detail = Robolectric.buildActivity(WingleDetailActivity.class).setup().get();
        assertEquals(View.GONE, detail.findViewById(R.id.AddRelativeLayout).getVisibility());
    }
}
