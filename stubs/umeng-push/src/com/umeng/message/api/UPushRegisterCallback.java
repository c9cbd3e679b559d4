/*
 * Stand-in for Umeng Push's UPushRegisterCallback: hears how a push registration ended.
 */
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
