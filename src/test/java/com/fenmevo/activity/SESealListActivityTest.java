/*
 * The seal list of the signing SDK: started with the platform's details, it asks the signing
 * platform (the stand-in backend, stubs/server/data/azt/openapi.json: the answer encrypted with
 * the key below, holding the seals 合同专用章 and 公章) for the signer's seals by certificate,
 * lists them, and hands the one clicked back to its caller.
 */
package com.fenmevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.epoint.frame_zjoa.R;
import com.fenmevo.bean.AztFunctionTag;
import com.fenmevo.bean.SESealBean;
import com.fenmevo.data.PlatformInfoData;
import com.selvetra.zhucaiapp.standin.StandInServer;
import com.signverify.AESSignESAUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SESealListActivityTest {
    private static final String KEY = "zcAztSealKey0001";
    private static final String PLATFORM = "azt/openapi";

    private final StandInServer server = new StandInServer();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl() then reports the address actually
        // bound; tearDown stops the server so no test leaves it listening.
        server.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsThePlatformsSealsAndReturnsTheOneClicked() throws Exception {
        PlatformInfoData info = new PlatformInfoData();
        // The activity sends its request to this address, and the path after the base URL is the
        // key awaitRequest matches on below.
        info.plat_URL = server.baseUrl() + "/" + PLATFORM;
        info.seal_type = "1";
        info.aes_secretkey = KEY;
        info.setSign_cert("CERT-001");
        // The platform details travel as one extra under "PlatformInfoData", which the activity
        // reads when setup() creates, starts and resumes it.
        Intent intent = new Intent().putExtra("PlatformInfoData", info);
        ActivityController<SESealListActivity> controller = Robolectric.buildActivity(SESealListActivity.class, intent).setup();
        SESealListActivity activity = controller.get();
        ListView list = activity.findViewById(R.id.lv_seseal_list);

        StandInServer.Request request = server.awaitRequest(PLATFORM, 10000);
        assertNotNull(request);
        assertEquals("get.eseal.bycert", request.fields.get("method"));
        // The "data" field arrives encrypted with the same KEY, so decrypting it with jiemi checks
        // both the encryption and the certificate and seal type that were sent.
        JSONObject sent = new JSONObject(AESSignESAUtils.jiemi(request.fields.get("data"), KEY));
        assertEquals("CERT-001", sent.getString("sign_cert"));
        assertEquals("1", sent.getString("seal_type"));

        // The answer comes back off the main thread and fills the list through the main looper, so
        // the looper is idled every 20 ms until an adapter is set or 10 s pass.
        long end = System.currentTimeMillis() + 10000;
        while (list.getAdapter() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getCount());
        // A ListView that is not attached to a window makes no rows until it is measured and laid
        // out; after this, children 0 and 1 are the first two rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("合同专用章", ((TextView) list.getChildAt(0).findViewById(R.id.tv_seal_name)).getText().toString());
        assertEquals("公章", ((TextView) list.getChildAt(1).findViewById(R.id.tv_seal_name)).getText().toString());

        // Clicking position 1 must finish the activity with result code azt_ShowDialog and that
        // row's SESealBean under "SESealBean".
        list.performItemClick(list.getChildAt(1), 1, 1);

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(AztFunctionTag.azt_ShowDialog, shadow.getResultCode());
        SESealBean picked = (SESealBean) shadow.getResultIntent().getSerializableExtra("SESealBean");
        assertEquals("公章", picked.getSeal_name());
        assertEquals("GZ001", picked.getSeal_code());
    }
}
