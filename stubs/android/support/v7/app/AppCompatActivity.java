// Stand-in for appcompat-v7's AppCompatActivity, which no registry here serves: support-v4's
// FragmentActivity, so that support fragments run in it.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
