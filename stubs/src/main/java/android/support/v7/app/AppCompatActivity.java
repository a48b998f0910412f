// Stand-in for android.support.v7.app.AppCompatActivity (appcompat-v7 is not served): a support-v4
// FragmentActivity whose support action bar drives the framework action bar.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends FragmentActivity {

    private ActionBar supportActionBar;

    /** Never null; its calls reach the framework action bar when the window has one. */
    public ActionBar getSupportActionBar() {
        // Appcompat gives null here when the window has no action bar.
        if (supportActionBar == null) {
            supportActionBar = new ActionBar(this);
        }
        return supportActionBar;
    }

    /**
     * Makes the toolbar the action bar. As with appcompat, the theme must not give the window its
     * own action bar (the framework throws IllegalStateException then).
     */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
