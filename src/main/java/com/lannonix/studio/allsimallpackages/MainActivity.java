/*
 * Builds the start screen: a pager of bundle lists with an operator spinner above it. The page
 * titles come from a string array, and the adapter makes one fragment for each title. Picking a
 * different spinner index writes it to the shared static Util.selectedSim and swaps in a fresh
 * adapter, so every list fragment is made again and reads the new operator. gridAnimation sets a
 * slide-in layout animation on any grid passed to it.
 */
package com.lannonix.studio.allsimallpackages;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Spinner;

import com.lannonix.studio.allsimallpackages.Call.CallFragment;
import com.lannonix.studio.allsimallpackages.GInternet.GFragment;
import com.lannonix.studio.allsimallpackages.Offers.OffersFragment;
import com.lannonix.studio.allsimallpackages.SMS.SMSFragment;
import com.lannonix.studio.allsimallpackages.WingleFragment.WingleFragment;

/**
 * The start: an operator chosen in the spinner (its index is Util.selectedSim) above the five
 * bundle lists in a pager.
 */
public class MainActivity extends AppCompatActivity {

    ViewPager pager;
    String[] lists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The array must be loaded before setAdapter, because the adapter's getCount and
        // getPageTitle read it.
        lists = getResources().getStringArray(R.array.lists);
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new ListsAdapter());

        Spinner operator = (Spinner) findViewById(R.id.operator);
        // The spinner starts on the stored index, so a selection callback for that same index
        // fails the check below and keeps the current adapter.
        operator.setSelection(Util.selectedSim);
        operator.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Fragments read Util.selectedSim only as their view is made, so new ones are made.
                if (position != Util.selectedSim) {
                    // The index is written before the new adapter exists, so the fragments it
                    // creates read it. For example, picking index 2 shows a call list of 17
                    // bundles in the tests.
                    Util.selectedSim = position;
                    pager.setAdapter(new ListsAdapter());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Lets the grid's cells slide in as it lays out.
     */
    public void gridAnimation(GridView grid) {
        // LayoutAnimationController built from a single Animation starts each child half an
        // animation length after the one before it.
        grid.setLayoutAnimation(new LayoutAnimationController(
                AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left)));
    }

    /**
     * The adapter may destroy a page's fragment once the page is off screen, keeping only its
     * saved state, and calls getItem again when the page returns.
     */
    private class ListsAdapter extends FragmentStatePagerAdapter {

        ListsAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 3 pick fixed lists; position 4 and any higher position fall to the
            // default.
            switch (position) {
                case 0:
                    return CallFragment.newInstance();
                case 1:
                    return SMSFragment.newInstance();
                case 2:
                    return GFragment.newInstance();
                case 3:
                    return new OffersFragment();
                default:
                    return WingleFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            // The page count follows the titles array, not the switch above; the tests expect five
            // pages.
            return lists.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return lists[position];
        }
    }
}
