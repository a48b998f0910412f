/*
 * Merges the activity, intent-interface and drawable modules into one Guice module, then sends
 * empty message 1 through a new Handler.
 */
package com.module;

import android.os.Handler;

import com.google.inject.AbstractModule;

public class AppModule extends AbstractModule {

	@Override
	protected void configure() {

		install(new ActivityModule());
		install(new InterfaceModule());
		install(new PictureModule());
		Handler handler = new Handler();
		handler.sendEmptyMessage(1);
	}
}
