/*
 * Test-only door to the Alipay stand-in (stubs/alipay): the only code that can make PayTask
 * answer paid ("9000"), and read the order string the app handed it. Lives among the tests, so
 * no build of the app holds it.
 */
package com.alipay.sdk.app;

public final class AlipayTestHook {
    private AlipayTestHook() {
    }

    /** true: payV2 answers "9000" (paid); false: back to "6001" (unpaid). */
    public static void answerPaid(boolean paid) {
        PayTask.resultStatus = paid ? "9000" : "6001";
    }

    public static String lastOrderInfo() {
        return PayTask.lastOrderInfo;
    }
}
