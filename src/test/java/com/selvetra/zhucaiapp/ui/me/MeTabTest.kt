/*
 * The me tab: what it shows of the logged-in user and where each of its entries leads, for a
 * supplier (the super admin of a certified enterprise) and a purchaser (a department member).
 */
package com.selvetra.zhucaiapp.ui.me

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Runs under Robolectric; started activities are only checked by class name, never opened.
 */
@RunWith(RobolectricTestRunner::class)
class MeTabTest {

    @Before
    fun setUp() {
        AppHost.start()
    }

    @Test
    fun aSupplierSeesHisNameRoleAndEnterpriseAndEachEntryOpensItsScreen() {
        val me = MeSteps.openMeTab("gys_hongda")
        val v = me.requireView()
        assertEquals("王建国", MeSteps.text(v, R.id.realNameTv))
        // The role comes wrapped in full-width brackets, and the department is joined to the admin
        // title by a dash; both are built from the logged-in user's data.
        assertEquals("（销售经理）", MeSteps.text(v, R.id.roleNameTv))
        assertEquals("销售部-超级管理员", MeSteps.text(v, R.id.departNameTv))
        assertEquals("杭州宏达建材有限公司", MeSteps.text(v, R.id.enterpriseNameTv))
        assertEquals("投标管理", MeSteps.text(v, R.id.bidManageTv))
        assertEquals("收款管理", MeSteps.text(v, R.id.paymentManageTv))
        // the prize rule answers an open activity and the invite switch is on
        assertTrue(v.findViewById<View>(R.id.prizeItem).isShown)
        assertTrue(v.findViewById<View>(R.id.platformActivityInvite).isShown)

        // linkedMapOf keeps insertion order, so the entries are tapped in the order listed. Each
        // started screen is only inspected, so the me tab stays on top for the next tap.
        val entries = linkedMapOf(
            R.id.userInfoContainer to AccountSettingsActivity::class.java,
            R.id.settingsBtn to SettingsActivity::class.java,
            R.id.enterpriseInfoItem to EnterpriseInfoActivity::class.java,
            R.id.productBtn to MyGoodsActivity::class.java,
            R.id.tenderServiceItem to TenderServiceActivity::class.java,
            R.id.prizeItem to MyPrizeActivity::class.java,
            R.id.inventrecord to MyInviteRecordsActivity::class.java,
            R.id.feedbackItem to FeedbackActivity::class.java,
            R.id.contactItem to ContactUsActivity::class.java,
            R.id.bidManageTv to MyTenderActivity::class.java,
            R.id.paymentManageTv to MyReceiveActivity::class.java,
        )
        for ((id, screen) in entries) {
            v.findViewById<View>(id).performClick()
            // The started intent is checked right after each tap, before the next entry is
            // clicked.
            assertEquals(screen.name, MeSteps.nextClass())
        }
    }

    @Test
    fun aPurchaserWhoIsNoAdminGetsStatisticsAndPaymentsButNoEnterpriseOrSupplierEntries() {
        val v = MeSteps.openMeTab("cg_jianshe").requireView()
        // isShown is true only when the view and all of its ancestors are visible, so a hidden
        // parent also fails this check.
        assertTrue(v.findViewById<View>(R.id.statisticContainer).isShown)
        assertEquals("采购商管理", MeSteps.text(v, R.id.manageTitleTv))
        assertEquals("付款管理", MeSteps.text(v, R.id.paymentManageTv))
        assertFalse(v.findViewById<View>(R.id.productBtn).isShown)
        assertFalse(v.findViewById<View>(R.id.tenderServiceItem).isShown)
        // The whole enterprise block is hidden for this purchaser, not only single entries inside
        // it.
        assertFalse(v.findViewById<View>(R.id.enterpriseManageContainer).isShown)

        // For a purchaser, the same bid entry leads to MyBidActivity instead of the supplier's
        // MyTenderActivity.
        v.findViewById<View>(R.id.bidManageTv).performClick()
        assertEquals(MyBidActivity::class.java.name, MeSteps.nextClass())
        v.findViewById<View>(R.id.statisticContainer).performClick()
        assertEquals(MyStatisticsActivity::class.java.name, MeSteps.nextClass())
    }

    @Test
    fun theInviteCodeIsShownAndCopied() {
        val v = MeSteps.openMeTab("gys_hongda").requireView()
        v.findViewById<View>(R.id.mycode).performClick()
        // settle() lets the dialog show, because MeSteps.dialog() returns only a dialog that is
        // currently showing.
        AppHost.settle()

        // a code not yet seen (newFlag) is generated first, then copied
        val dialog = MeSteps.dialog()!!
        val code = dialog.findViewById<android.widget.TextView>(R.id.valueInput)
        // "--" stands in the text until a code has been generated.
        assertEquals("我的邀请码：--", code.text.toString())
        dialog.findViewById<View>(R.id.btn).performClick()
        assertEquals("我的邀请码：HD8K2Q", code.text.toString())
        // The second tap on the same button copies the code that is now shown.
        dialog.findViewById<View>(R.id.btn).performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard receives only the bare code, without the "我的邀请码：" prefix shown in the
        // dialog.
        assertEquals("HD8K2Q", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("邀请码已复制至剪贴板", MeSteps.toast())
    }
}
