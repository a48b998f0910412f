/*
 * Provides the Drawable named "buyCarDrawble" as a new BuyCarDrawble built with false, so each
 * injection point gets its own instance.
 */
package com.module;

import android.graphics.drawable.Drawable;

import cn.valnodex.scene.BuyCarDrawble;
import com.google.inject.AbstractModule;
import com.google.inject.Provides;
import com.google.inject.name.Named;

//图片
public class PictureModule extends AbstractModule {

	@Override
	protected void configure() {
	}

	@Provides
	@Named("buyCarDrawble")
	Drawable buyCarDrawble() {
		return new BuyCarDrawble(false);
	}

}
