package com.lannonix.studio.allsimallpackages.SMS;

import com.lannonix.studio.allsimallpackages.Call.CallDetailActivity;

/**
 * Detail screen for this list's bundles: CallDetailActivity under its own name.
 */
public class SmsDetailActivity extends CallDetailActivity {
}
