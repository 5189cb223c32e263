package com.lannonix.studio.allsimallpackages.GInternet;

import com.lannonix.studio.allsimallpackages.Call.CallDetailActivity;

/**
 * Detail screen for this list's bundles: CallDetailActivity under its own name.
 */
public class GDetailActivity extends CallDetailActivity {
}
