// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase is not served by
// any registry): a plain Service; without Firebase no message ever arrives.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
