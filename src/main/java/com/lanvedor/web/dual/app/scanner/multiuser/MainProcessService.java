/*
 * Bound service that gives each client a Messenger binder, so messages from clients go to a
 * MessageHandler built with this service.
 */
package com.lanvedor.web.dual.app.scanner.multiuser;

import app.listener.MessageHandler;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

public final class MainProcessService extends Service {
	
	public static final int DEFAULT_CODE = 0;
	public final Messenger messenger = new Messenger(new MessageHandler(this, 5));

	@Override
	public final IBinder onBind(Intent intent) {
		return this.messenger.getBinder();
	}
}
