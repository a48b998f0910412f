package cn.valnodex.scene;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import com.manuelpeinado.fadingactionbar.FadingActionBarHelperBase;

/**
 * The fading header helper for the support action bar of an AppCompat activity: the action bar
 * background fades in as the header scrolls away.
 */
public class FadingSupportActionBarHelper extends FadingActionBarHelperBase {

	private ActionBar mActionBar;

	@Override
	public void initActionBar(Activity activity) {
		// The cast fails with ClassCastException unless the activity is an AppCompatActivity. The
		// field is set before super.initActionBar, so the overrides below already see the bar if
		// the base calls them there.
		mActionBar = ((AppCompatActivity) activity).getSupportActionBar();
		super.initActionBar(activity);
	}

	@Override
	protected int getActionBarHeight() {
		return mActionBar.getHeight();
	}

	@Override
	protected boolean isActionBarNull() {
		// getSupportActionBar gives null when the activity's theme has no action bar.
		return mActionBar == null;
	}

	@Override
	protected void setActionBarBackgroundDrawable(Drawable drawable) {
		mActionBar.setBackgroundDrawable(drawable);
	}
}
