/*
 * Managing corporate bank accounts from the enterprise-info screen: the list with each
 * account's state, adding one with its bank picked from the bank list, deleting and activating
 * rows; the editor's refusals and a failed save.
 */
package com.selvetra.zhucaiapp.ui.account

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Runs as gys_hongda on CorporateAccountActivity, whose list of two accounts comes from the
 * server's queryPage answer. Rows are built by asking the list's adapter for a view at a position,
 * so their buttons and status text can be used without laying out the ListView. Adding an account
 * goes through CorporateAccountEditActivity and SelectBankActivity, with the bank result passed
 * back by hand. Activation and deletion each go through a confirming AlertDialog, and every test
 * reads the sent fields from AppHost.server.
 */
@RunWith(RobolectricTestRunner::class)
class CorporateAccountTest {

    private lateinit var accounts: CorporateAccountActivity

    @Before
    fun setUp() {
        AppHost.start()
        AppHost.login("gys_hongda")
        accounts = AccountSteps.open(CorporateAccountActivity::class.java)
    }

    private fun row(position: Int): View {
        val list = accounts.findViewById<ListView>(R.id.mainLV)
        // getView with a null convertView builds a new row on each call, so a row has to be
        // fetched again after the data changes.
        return list.adapter.getView(position, null, list)
    }

    private fun openEditor(): CorporateAccountEditActivity {
        accounts.findViewById<View>(R.id.submitBtn).performClick()
        // The list screen's submitBtn starts the editor for a new account.
        return AppHost.open(AppHost.nextStarted()!!).get() as CorporateAccountEditActivity
    }

    /**
     * Fills every field except the bank, which is set by picking it in SelectBankActivity or, in
     * the refusal test, by writing openBankNameTv directly.
     */
    private fun CorporateAccountEditActivity.fill(account: String, again: String) {
        findViewById<EditText>(R.id.subBankNameInput).setText("杭州滨江支行")
        findViewById<EditText>(R.id.bankAccountInput).setText(account)
        findViewById<EditText>(R.id.bankAccountAgainInput).setText(again)
        findViewById<EditText>(R.id.contactNameInput).setText("周会计")
        findViewById<EditText>(R.id.contactPhoneInput).setText("13800000011")
    }

    @Test
    fun anAccountIsAddedWithItsBankPickedFromTheList() {
        assertEquals(2, accounts.findViewById<ListView>(R.id.mainLV).adapter.count)
        // Row 0 is active and row 1 only added, which is why the tests below activate and delete
        // row 1.
        assertEquals("已激活", row(0).findViewById<TextView>(R.id.statusTv).text.toString())
        assertEquals("添加成功", row(1).findViewById<TextView>(R.id.statusTv).text.toString())

        val editor = openEditor()
        assertEquals("杭州宏达建材有限公司", editor.findViewById<TextView>(R.id.enterpriseNameTv).text.toString())
        editor.findViewById<View>(R.id.openBankNameContainer).performClick()
        val bankIntent = AppHost.nextStarted()!!
        val banks = AppHost.open(bankIntent).get() as SelectBankActivity
        AppHost.settle()
        val list = banks.findViewById<ExpandableListView>(R.id.mainLV)
        // groups by letter: g, j, n, z; the second bank under j is 交通银行
        assertEquals(4, list.expandableListAdapter.groupCount)
        // Child (1, 1) is the second bank of the second group; getFlatListPosition turns that
        // packed position into the flat position performItemClick takes.
        list.expandableListAdapter.getChildView(1, 1, false, null, list).let { child ->
            assertEquals("交通银行", child.findViewById<TextView>(R.id.nameTv).text.toString())
            list.performItemClick(child, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 1)), 0)
        }
        // The bank screen's result code and intent are handed to the editor by hand, since the
        // test opened the bank screen itself.
        shadowOf(editor).receiveResult(bankIntent, shadowOf(banks).resultCode, shadowOf(banks).resultIntent)
        assertEquals("交通银行", editor.findViewById<TextView>(R.id.openBankNameTv).text.toString())

        editor.fill("6222020209900088888", "6222020209900088888")
        editor.findViewById<View>(R.id.submitBtn).performClick()
        AppHost.settle()

        val sent = AppHost.server.lastRequest("app/api/person/bank/saveOrUpdate")!!.fields
        assertEquals("交通银行", sent["bankName"])
        // bankOpenName is the enterprise name the editor shows, not anything typed.
        assertEquals("杭州宏达建材有限公司", sent["bankOpenName"])
        assertEquals("6222020209900088888", sent["bankNum"])
        // A successful save sets RESULT_OK on the editor.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(editor).resultCode)
    }

    @Test
    fun rowsAreActivatedAndDeletedAfterConfirming() {
        row(1).findViewById<View>(R.id.activeBtn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        // modelId 902 is the id of row 1 in the list answer.
        assertEquals("902", AppHost.server.lastRequest("app/api/person/bank/activationBankCardState")!!.fields["modelId"])
        // the list is loaded again after an activation
        assertEquals(2, AppHost.server.requests("app/api/person/bank/queryPage").size)

        // The row is fetched again after the reload, and deleting it sends the same id 902.
        row(1).findViewById<View>(R.id.deleteBtn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        assertEquals("902", AppHost.server.lastRequest("app/api/person/bank/deleteById")!!.fields["modelId"])
        // One row remains, so the list drops the deleted account after the request.
        assertEquals(1, accounts.findViewById<ListView>(R.id.mainLV).adapter.count)
    }

    @Test
    fun theEditorRefusesUnequalAccountNumbersAndShowsAFailedSave() {
        val editor = openEditor()
        editor.fill("6222020209900088888", "6222020209900088880")
        editor.findViewById<View>(R.id.submitBtn).performClick()
        // With no bank picked, the bank check fires before the account numbers are compared, so
        // this order of toasts follows the order of the editor's checks.
        assertEquals("请选择开户银行", ShadowToast.getTextOfLatestToast())
        editor.findViewById<TextView>(R.id.openBankNameTv).text = "交通银行"
        editor.findViewById<View>(R.id.submitBtn).performClick()
        assertEquals("两次输入的银行账号不一致", ShadowToast.getTextOfLatestToast())
        // Neither refusal sends the save.
        assertNull(AppHost.server.lastRequest("app/api/person/bank/saveOrUpdate"))

        AppHost.server.answer("app/api/person/bank/saveOrUpdate", "{\"code\":0,\"message\":\"该银行账号已添加\"}")
        editor.findViewById<EditText>(R.id.bankAccountAgainInput).setText("6222020209900088888")
        // With equal numbers the checks pass and the save reaches the server, whose code-0 answer
        // is toasted.
        editor.findViewById<View>(R.id.submitBtn).performClick()
        AppHost.settle()
        assertEquals("该银行账号已添加", ShadowToast.getTextOfLatestToast())
    }
}
