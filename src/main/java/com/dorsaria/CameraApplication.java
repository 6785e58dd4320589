/*
 * Application subclass that only defers to the platform's default startup.
 */
package com.dorsaria;

import android.app.Application;

public class CameraApplication extends Application
{
	@Override
	public void onCreate() {
		super.onCreate();
	}
}
