package com.lannonix.studio.allsimallpackages;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

/** Test helper: starts the app as its launcher does and reaches a list's grid. */
final class Screens {
    /**
     * Indexed by page. Pages 1 and 4 share gridViewS, but each lookup searches only its own page's
     * view.
     */
    static final int[] GRIDS =
            {R.id.gridViewCall, R.id.gridViewS, R.id.gridViewG, R.id.gridViewO, R.id.gridViewS};

    static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the posted work, so the pager has made its fragments before any test reads them.
        idle();
        return main;
    }

    /** No network: none active, and none listed. */
    static void offline() {
        ShadowConnectivityManager cm = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE));
        // Both are cleared, so a check on the active network and one on the default network each
        // find none.
        cm.setActiveNetworkInfo(null);
        cm.setDefaultNetworkActive(false);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows list {@code page} and returns its fragment. */
    static Fragment fragment(MainActivity main, int page) {
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        // Without smooth scrolling, the page is made at the next idle instead of during an
        // animation.
        pager.setCurrentItem(page, false);
        idle();
        // Once the page is shown this returns the fragment the adapter already holds. It calls
        // getItem only when none is held.
        return (Fragment) pager.getAdapter().instantiateItem(pager, page);
    }

    /** Shows list {@code page} and returns its fragment's view. */
    static View page(MainActivity main, int page) {
        return fragment(main, page).getView();
    }

    static GridView grid(MainActivity main, int page) {
        return (GridView) page(main, page).findViewById(GRIDS[page]);
    }
}
