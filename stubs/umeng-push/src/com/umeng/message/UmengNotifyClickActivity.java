/*
 * Stand-in for Umeng Push's UmengNotifyClickActivity: the activity a tapped push notification
 * opens; it hands the intent that carries the push (its "body" extra holds the message JSON) to
 * onMessage.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onMessage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onMessage(intent);
    }

    /** Called with the intent of each tapped push. */
    public void onMessage(Intent intent) {
    }
}
