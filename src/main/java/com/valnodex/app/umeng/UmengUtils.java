/*
 * Wraps the Umeng update agent in two static entry points. The automatic check runs only when a
 * context is given and then registers the caller's dialog and update listeners. The manual check
 * forces an update, resets the agent to its defaults, clears any dialog listener and registers
 * only the update listener. Both allow checks on any network, not only wifi.
 */
package com.valnodex.app.umeng;

import android.content.Context;

import com.umeng.update.UmengDialogButtonListener;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;

/**
 * 
 * <p>
 * Description:Umeng更新检查
 * <p>
 */
public class UmengUtils {

	/**
	 * 
	 * 检查版本更新
	 */
	public static void autoCheckAppVersion(Context context,
			UmengDialogButtonListener dialogListener,
			UmengUpdateListener updateListener) {
		// wifi网络自动更新,false非wifi网络自动更新
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		// A null context skips the check and leaves the listeners unchanged, but the wifi setting
		// above has already been applied.
		if (context != null) {
			UmengUpdateAgent.update(context);
			UmengUpdateAgent.setDialogListener(dialogListener);
			UmengUpdateAgent.setUpdateListener(updateListener);
		}
	}
	
	/**
	 * 
	 * <p>
	 * 手动版本更新
	 * <p>
	 * 
	 * @param context
	 */
	public static void manualCheckAppVersion(Context context,
			UmengUpdateListener updateListener) {
		// wifi网络自动更新,false非wifi网络自动更新
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		// 使用系统默认值
		UmengUpdateAgent.setDefault();
		// 强制更新
		UmengUpdateAgent.forceUpdate(context);
		// 过滤默认系统按钮
		UmengUpdateAgent.setDialogListener(null);
		// 使用自定义监听
		UmengUpdateAgent.setUpdateListener(updateListener);

	}

}
