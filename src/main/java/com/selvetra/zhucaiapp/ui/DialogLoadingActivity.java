/*
 * Full-width activity that spins a loading image and finishes when it receives a broadcast with
 * action HIDE_ACTION. The static show and hide do not start or stop this activity; they toggle the
 * AZTPDFSignSDK waiting dialog, and nothing in this class sends HIDE_ACTION. The receiver is
 * registered in onCreate and unregistered in onDestroy, so it lives exactly as long as the
 * activity.
 */
package com.selvetra.zhucaiapp.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.fenmevo.AZTPDFSignSDK;
import com.selvetra.zhucaiapp.R;

public class DialogLoadingActivity extends Activity {
    private RotateAnimation mRotateAnimation = null;
    private BroadcastReceiver receiver;
    private static String HIDE_ACTION = "DialogLoadingActivity.hide";
    public static void show(Activity activity) {
        AZTPDFSignSDK.showWaitingDialog(activity,true);
    }

    public static void hide(Context context){
        AZTPDFSignSDK.showWaitingDialog(context,false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_loading_dialog);
        ImageView iv_loading = (ImageView) findViewById(R.id.iv_loading);

        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Stretches the window to the display width and leaves the height unchanged.
        p.width = d.getWidth();
        getWindow().setAttributes(p);
        //动画
        mRotateAnimation = new RotateAnimation(0f,360f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        mRotateAnimation.setDuration(1000);//设置动画持续周期
        mRotateAnimation.setRepeatCount(-1);//设置重复次数
        iv_loading.startAnimation(mRotateAnimation);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Skips finish when the activity is already closing, because a second broadcast
                // can arrive after finish was called.
                if (isFinishing()||isDestroyed()) {
                    return;
                }
                finish();
            }
        };
        registerReceiver(receiver,new IntentFilter(HIDE_ACTION));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRotateAnimation.cancel();
        unregisterReceiver(receiver);
    }

}
