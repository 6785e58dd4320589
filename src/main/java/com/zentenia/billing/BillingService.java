package com.zentenia.billing;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The older billing service of the first billing API. Nothing binds to it now (version 3 goes
 * through BillingActivity); screens only stop and unbind it.
 */
public class BillingService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		// No binder, so a bind to this service gets nothing to call.
		return null;
	}

	public void unbind() {
		// Stops the service; on a stopped service this does nothing.
		stopSelf();
	}
}
