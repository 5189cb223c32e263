package com.lannonix.studio.allsimallpackages.Call;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lannonix.studio.allsimallpackages.R;
import com.lannonix.studio.allsimallpackages.WingleFragment.WingleDetailActivity;

/**
 * WingleDetailActivity's screen for a bundle whose code is a dial string: Activate opens the
 * dialer with the code, passed on unchanged whatever it holds. The SMS, internet and offer detail
 * screens are this class under their own names.
 */
public class CallDetailActivity extends WingleDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first because it lays out the screen this button comes from. A view
        // keeps one click listener, so this replaces the one the Wingle screen sets.
        findViewById(R.id.bt_activate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = getIntent().getStringExtra("code");
                // Encoding matters because a raw "#" would start a URI fragment and cut the code
                // short. "*3030#" is sent as "tel:*3030%23".
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(code))));
            }
        });
    }
}
