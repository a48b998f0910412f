/*
 * Binds IntentInterface under the name "IntentInterface" to an IntentPageBean, created anew on
 * each injection because the method is unscoped.
 */
package com.module;

import cn.valnodex.app.android.IntentInterface;

import com.google.inject.AbstractModule;
import com.google.inject.Provides;
import com.google.inject.name.Named;
import com.valnodex.app.core.utils.IntentPageBean;

public class InterfaceModule extends AbstractModule {

	@Override
	protected void configure() {
	}

	@Provides
	@Named("IntentInterface")
	IntentInterface intentInterface() {
		return new IntentPageBean();
	}

}
