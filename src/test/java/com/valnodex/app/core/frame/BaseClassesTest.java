/*
 * Launches the app, picks a city, and checks that TooBottomActivity, its first page MainFragment
 * and a freshly built SearchActivity have their @Inject fields filled, reading private fields by
 * reflection. It then checks that the progress dialog is shared between a fragment and its
 * activity, and that a PromptUtil message dialog comes back after the screen is rebuilt.
 */
package com.valnodex.app.core.frame;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.app.tootoo.faster.product.main.MainFragment;
import com.app.tootoo.faster.search.view.ui.SearchActivity;
import com.valnodex.app.core.utils.ui.PromptUtil;
import com.valnodex.apps.android.ooseven.ui.TooBottomActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.device.Phone;

/**
 * The three screen bases on the start path: each fills its subclass's @Inject fields from the
 * app's modules, and the progress dialog shows and goes as the callers ask.
 */
@RunWith(standin.device.PhoneRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BaseClassesTest {

	/**
	 * getDeclaredField sees only fields declared on the object's own class; an inherited one
	 * throws NoSuchFieldException.
	 */
	private static Object field(Object owner, String name) throws Exception {
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	@Test
	public void basesInjectFieldsAndShowTheProgressDialog() throws Exception {
		new Phone().launch().tap("上海市");
		BaseActivity bottom = AppContext.getInstance().getBaseActivity();
		assertTrue(String.valueOf(bottom), bottom instanceof TooBottomActivity);
		assertNotNull(field(bottom, "intentMap"));
		MainFragment main = (MainFragment) ((Fragment[]) field(bottom, "fragments"))[0];
		assertTrue(main.isAdded());
		assertNotNull(field(main, "searchActivity"));
		assertNotNull(field(main, "intentClassMap"));
		SearchActivity search = Robolectric.buildActivity(SearchActivity.class).create().get();
		assertNotNull(field(search, "goodsListActivity"));

		// A fragment's dialog is its screen's: non-cancelable when asked, then dismissed.
		main.showProgressDialog(false);
		// Show and dismiss are checked only after idling the main looper, so that anything they
		// post has run.
		shadowOf(Looper.getMainLooper()).idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertFalse(shadowOf(dialog).isCancelable());
		bottom.dismissProgressDialog();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		// The same dialog object is shown again, this time cancelable, and the fragment's dismiss
		// closes it.
		bottom.showProgressDialog();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(dialog.isShowing());
		assertTrue(shadowOf(dialog).isCancelable());
		main.dismissProgressDialog();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void aMessageDialogOutlivesARotation() {
		Phone phone = new Phone().launch();
		phone.tap("上海市");
		BaseActivity bottom = AppContext.getInstance().getBaseActivity();
		PromptUtil.showMessage(bottom, "已保存", null);
		phone.settle(2);
		assertNotNull(phone.find("已保存"));
		// a rotation: the screen and its dialog are built again from their saved state
		bottom.recreate();
		phone.settle(4);
		assertTrue(bottom != phone.top());
		assertNotNull(phone.find("已保存"));
	}
}
