/*
 * Robolectric tests on the start screen's lists for operator index 0. They check each list's size
 * and the title and price of its first cell. They also check that a fragment rebuilding its view
 * adds no duplicate rows, that spinner index 2 swaps the lists, and that the ad container shows
 * only while a network is connected.
 */
package com.lannonix.studio.allsimallpackages;

import static com.lannonix.studio.allsimallpackages.Screens.grid;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void zongFirst() {
        Util.selectedSim = 0;
    }

    /** Checks a list's size and the title and price that its first cell shows. */
    private static void assertList(GridView grid, int count, String title, String price) {
        // getCount counts the adapter's items, while getChildAt(0) is the first laid-out cell
        // view.
        assertEquals(count, grid.getCount());
        View cell = grid.getChildAt(0);
        assertEquals(title, ((TextView) cell.findViewById(R.id.pkg_title)).getText().toString());
        assertEquals(price, ((TextView) cell.findViewById(R.id.price)).getText().toString());
    }

    @Test
    public void startShowsZongCallBundles() {
        assertList(grid(Screens.start(), 0), 25, "Supreme Offer", "Rs. 568.28/-");
    }

    @Test
    public void returningToAListDoesNotRepeatItsBundles() {
        MainActivity main = Screens.start();
        // Going to the last page moves page 0 beyond the one neighbour that the pager keeps by
        // default, so returning builds page 0 again, and it must still hold 25 bundles.
        grid(main, 4);
        assertEquals(25, grid(main, 0).getCount());

        // The same fragment builds its view again, as it does when detached and attached.
        int[] counts = {25, 5, 15, 11, 10};
        // The expected list sizes per page are 25, 5, 15, 11 and 10, the same as in the
        // single-list tests.
        FragmentManager manager = main.getSupportFragmentManager();
        for (int page = 0; page < counts.length; page++) {
            Fragment list = Screens.fragment(main, page);
            // Detaching removes the fragment's view but keeps the instance; attaching calls
            // onCreateView on that same instance, so rows held by the fragment would be added a
            // second time.
            manager.beginTransaction().detach(list).commit();
            // Running each commit at once makes the detach finish before the attach begins.
            manager.executePendingTransactions();
            manager.beginTransaction().attach(list).commit();
            manager.executePendingTransactions();
            assertEquals(counts[page], grid(main, page).getCount());
        }
    }

    @Test
    public void pickingUfoneRebuildsTheListsWithUfoneBundles() {
        MainActivity main = Screens.start();
        ((Spinner) main.findViewById(R.id.operator)).setSelection(2);
        // Idling the main looper delivers the posted selection, so onItemSelected has run before
        // the asserts.
        Screens.idle();
        assertEquals(2, Util.selectedSim);
        assertList(grid(main, 0), 17, "UWon", "Rs. 2/-");
    }

    @Test
    public void smsList() {
        assertList(grid(Screens.start(), 1), 5, "Daily SMS + WhatsApp Bundle", "Rs. 3.99/-");
    }

    @Test
    public void internetList() {
        assertList(grid(Screens.start(), 2), 15, "Social Pack", "Rs. 10/-");
    }

    @Test
    public void offersList() {
        assertList(grid(Screens.start(), 3), 11, "International Raabta Ticket", "Rs. 2.22/-");
    }

    @Test
    public void wingleList() {
        assertList(grid(Screens.start(), 4), 10, "Wingle 4g 6 Month Bundle", "Rs. 12,000/-");
    }

    @Test
    public void adContainerShowsOnlyWithAConnectedNetwork() {
        View online = Screens.page(Screens.start(), 0).findViewById(R.id.AddRelativeLayout);
        assertEquals(View.VISIBLE, online.getVisibility());

        // The change applies to later starts, so the second MainActivity reads no active network,
        // while the first one stays as it was built.
        Screens.offline();
        View offline = Screens.page(Screens.start(), 0).findViewById(R.id.AddRelativeLayout);
        assertEquals(View.GONE, offline.getVisibility());
    }
}
