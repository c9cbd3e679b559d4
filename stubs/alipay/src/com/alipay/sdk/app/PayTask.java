/*
 * Stand-in for the Alipay SDK's PayTask (a billing service): no payment can be made here, so
 * payV2 always answers unpaid, resultStatus "6001" (the user left the cashier). Only the tests can
 * make it answer otherwise: resultStatus is package-private and nothing in the app's packages can
 * reach it; the tests set it through their own class in this package.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The status payV2 answers; set by the tests only. */
    static volatile String resultStatus = "6001";
    /** The order string payV2 was last given, for the tests to read. */
    static volatile String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    /** Runs on a worker thread, as the SDK requires; answers resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        lastOrderInfo = orderInfo;
        String status = resultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "用户中途取消");
        return result;
    }
}
