/*
 * A contract task on the to-do tab opens the contract with its action (sign, reset the
 * contract password, confirm completion). Signing by password sends it to the stand-in; signing
 * by electronic seal goes through the SMS check, the seal and sign info, the PDF download and the
 * signing SDK's reader (the stand-in) to the upload of the signed file; an unverified signer is
 * sent to identity verification.
 */
package com.selvetra.zhucaiapp.ui.me

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import com.fenmevo.AztReaderActivity
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.TodoModel
import com.selvetra.zhucaiapp.widget.SignVerifyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Every test opens the contract screen from the to-do tab and then checks what the server
 * received, plus the toast, dialog or next screen that follows. The contract id 7001 from the task
 * and detail answers runs through every request asserted here.
 */
@RunWith(RobolectricTestRunner::class)
class ContractSignTest {

    /**
     * Path of the contract detail request. signMethod replaces its answer to switch how the
     * contract is signed.
     */
    private val detailPath = "app/api/contract/findContractListById"

    @Before
    fun setUp() {
        // Runs before every test, so each test starts from AppHost.start. Any server.answer calls
        // inside a test come after it.
        AppHost.start()
    }

    /**
     * Answers the real-name check with authStatus 3 and a phone number. Tests that skip this call
     * get the identity-verification prompt instead of the sign panel. The seal flow shows this
     * phone masked in its SMS dialog.
     */
    private fun verified() = AppHost.server.answer("app/api/realName/authentication/realNameAuthenticationInitOrView",
        "{\"code\":1,\"message\":\"\",\"data\":{\"authStatus\":3,\"name\":\"王建国\",\"phone\":\"13800000001\"}}")

    /**
     * Puts signMethod into the detail answer. The seal tests pass 2, which leads to the SMS check
     * or the signing screen instead of the password panel that tests without this call open.
     */
    private fun signMethod(method: Int) = AppHost.server.answer(detailPath,
        "{\"code\":1,\"message\":\"\",\"data\":{\"id\":7001,\"contractNumZhucai\":\"HT20240518004\",\"signMethod\":$method}}")

    /** The to-do tab's contract task (the stand-in's, or one with the operate given) opens the contract. */
    private fun openFromTodo(username: String, operateType: Int? = null): ContractDetailActivity {
        // The task list answer is replaced only when an operate type is given. The replacement
        // holds one contract task whose single operation carries that type: 4 makes the action a
        // password reset and 5 a completion confirm, as the tests below check.
        if (operateType != null) AppHost.server.answer("workbench/findAssignedTaskByType",
            "{\"code\":1,\"message\":\"\",\"data\":{\"content\":[{\"entityId\":7001,\"taskId\":\"91002\",\"code\":\"HT20240518004\"," +
                "\"bidContent\":\"P.O42.5水泥500吨\",\"name\":\"待处理\",\"type\":\"合同\",\"todoTypeApp\":\"contractList\"," +
                "\"todoOperateApp\":[{\"operateName\":\"处理\",\"operateType\":$operateType,\"processKey\":\"\",\"todoJump\":\"\"}]}]," +
                "\"first\":true,\"last\":true,\"number\":0,\"numberOfElements\":1,\"size\":1,\"totalElements\":1,\"totalPages\":1}}")
        // requireActivity gives the main activity, whose fragment manager holds the tab fragments.
        val main = MeSteps.openMeTab(username).requireActivity()
        MeSteps.click(main, R.id.todoTab)
        // The to-do fragment is looked up with the tab id's string as its tag, so this lookup only
        // works while the tab is added under that tag.
        val list = main.supportFragmentManager.findFragmentByTag(R.id.todoTab.toString())!!.requireView().findViewById<ListView>(R.id.mainLV)
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as TodoModel).todoTypeApp == "contractList" }
        // performItemClick needs a row view. getView with a null convertView builds one for that
        // position, so the click goes through the list's item-click listener.
        list.performItemClick(list.adapter.getView(position, null, list), position, 0)
        // Lets the work posted by the click run before openNext looks for the started activity.
        AppHost.settle()
        return MeSteps.openNext(ContractDetailActivity::class.java)
    }

    /**
     * The confirmation defaults to the first entry, so most callers confirm with the same
     * password. Passing a different value for again exercises the mismatch check.
     */
    private fun enterPassword(detail: Activity, password: String, again: String = password) {
        MeSteps.type(detail, R.id.signPwdInput, password)
        MeSteps.type(detail, R.id.signPwdSureInput, again)
        MeSteps.click(detail, R.id.signOkBtn)
    }

    @Test
    fun aContractIsSignedWithItsPassword() {
        verified()
        val detail = openFromTodo("cg_jianshe")
        // With no operate type given, the task opens with the sign action as its button label.
        assertEquals("签署合同", MeSteps.text(detail, R.id.actionBtn))

        MeSteps.click(detail, R.id.actionBtn)
        // The click shows the sign panel inside the detail screen instead of starting another
        // screen.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.contractSignContainer).visibility)
        assertEquals("合同签署", MeSteps.text(detail, R.id.signTitleTv))
        enterPassword(detail, "Ht202405")

        // lastRequest gives the fields of the latest call to that path. modelId carries the
        // contract id, and password carries the text typed into both fields.
        val fields = AppHost.server.lastRequest("workflow/signContractForApp").fields
        assertEquals("7001", fields["modelId"])
        assertEquals("Ht202405", fields["password"])
        assertEquals("签署成功", MeSteps.toast())
        // On success the detail screen finishes with RESULT_OK, which the screen that started it
        // receives as its result.
        assertTrue(detail.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
    }

    @Test
    fun thePasswordPanelRefusesAnEmptyOrUnconfirmedPasswordAndShowsAFailure() {
        verified()
        val detail = openFromTodo("cg_jianshe")
        MeSteps.click(detail, R.id.actionBtn)

        // A single space counts as no password and is refused with the enter-password toast.
        enterPassword(detail, " ")
        assertEquals("请输入合同密码", MeSteps.toast())
        // Two different entries are refused with the mismatch toast. The assertNull below shows
        // that neither refused case reached the sign request.
        enterPassword(detail, "Ht202405", "Ht202406")
        assertEquals("两次输入的密码不一致", MeSteps.toast())
        assertNull(AppHost.server.lastRequest("workflow/signContractForApp"))

        // A code 0 reply puts its message in the toast and leaves the screen open, so the user can
        // try again.
        AppHost.server.answer("workflow/signContractForApp", "{\"code\":0,\"message\":\"合同密码错误\"}")
        enterPassword(detail, "Ht202405")
        assertEquals("合同密码错误", MeSteps.toast())
        assertFalse(detail.isFinishing)
    }

    @Test
    fun anUnverifiedSignerIsSentToIdentityVerification() {
        // No verified() call here, so the real-name answer is whatever the server gives by
        // default. The sign button then opens the verification dialog instead of the panel.
        val detail = openFromTodo("cg_jianshe")
        MeSteps.click(detail, R.id.actionBtn)
        assertEquals("您当前的账号还未完成实名认证，为保障合同签署的法律效力，请完成实名认证后再进行签署。",
            MeSteps.dialog()!!.findViewById<TextView>(android.R.id.message).text.toString())

        // Accepting the dialog starts the identity submission screen, and no sign request is sent.
        MeSteps.answerDialog()
        assertEquals(AuthSubmitActivity::class.java.name, MeSteps.nextClass())
        assertNull(AppHost.server.lastRequest("workflow/signContractForApp"))
    }

    @Test
    fun aSupplierSealsTheContractInTheSigningReaderAndTheSignedFileIsUploaded() {
        verified()
        signMethod(2)
        // The seal flow runs with external storage write permission already granted to the
        // application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // This supplier account goes through the SMS dialog and the supplier seal list. The
        // purchaser test below skips both.
        val detail = openFromTodo("gys_hongda")
        MeSteps.click(detail, R.id.actionBtn)

        // the SMS check
        val verify = detail.supportFragmentManager.findFragmentByTag("SignVerifyDialog") as SignVerifyDialog
        // The dialog shows the verified phone with only its first three and last four digits
        // visible.
        assertEquals("138****0001", verify.requireView().findViewById<TextView>(R.id.mobileInput).text.toString())
        verify.requireView().findViewById<View>(R.id.codeBtn).performClick()
        AppHost.settle()
        // Requesting a code sends the full, unmasked phone number.
        assertEquals("13800000001", AppHost.server.lastRequest("app/api/open/business/getSMSCode").fields["mobile"])
        verify.requireView().findViewById<TextView>(R.id.codeInput).text = "246810"
        verify.requireView().findViewById<View>(R.id.okBtn).performClick()
        AppHost.settle()
        // Confirming sends the typed code to signAuth and then asks for the supplier's seals for
        // contract 7001.
        assertEquals("246810", AppHost.server.lastRequest("cms/realNameAuthentication/signAuth").fields["code"])
        assertEquals("7001", AppHost.server.lastRequest("app/api/seal/findSupSealsApp").fields["contractId"])

        // the downloaded contract opens in the signing SDK's reader
        val signIntent = AppHost.nextStarted()!!
        assertEquals(ContractESignActivity::class.java.name, signIntent.component!!.className)
        // Opening the e-sign screen from that intent makes it start the signing reader itself.
        val esign = AppHost.open(signIntent)
        AppHost.settle()
        val reader = MeSteps.openNext(AztReaderActivity::class.java)
        // The e-sign screen is paused and stopped as when the reader covers it, so the restart and
        // resume below run its return path.
        esign.pause().stop()
        // Finds a toolbar button in the reader by its label. first throws if no Button carries
        // that text.
        fun toolbar(text: String) = ArrayList<View>().also {
            reader.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
        }.first { it is Button }

        toolbar("确定签署").performClick()
        AppHost.settle()
        // Confirming before any seal is placed is refused with a prompt to seal first.
        assertEquals("请先签署印章", MeSteps.toast())

        toolbar("签章").performClick()
        AppHost.settle()
        // Sealing first checks the seal with step 2, then calls the signing endpoint with the
        // signature method and the use id HT001.
        assertEquals("2", AppHost.server.lastRequest("app/api/seal/checkConfirm").fields["step"])
        val sign = AppHost.server.lastRequest("azt/sign").fields
        assertEquals("signature", sign["method"])
        assertEquals("HT001", sign["useId"])
        // Waits until the signed file appears in the azt folder of the e-sign screen's cache.
        // idleUntil yields false if it never appears, which fails the assertion.
        assertTrue(AppHost.idleUntil { File(esign.get().cacheDir, "azt").list()?.isNotEmpty() == true })
        AppHost.settle()

        toolbar("确定签署").performClick()
        AppHost.settle()
        // Confirming now uploads the signed PDF as attachment type 70 of the contract and closes
        // the reader.
        val upload = AppHost.server.lastRequest("m/attachments/saveAttachments4App")
        assertEquals("7001", upload.fields["entityId"])
        assertEquals("70", upload.fields["fileType"])
        assertTrue(upload.uploads[0].fileName.endsWith(".pdf"))
        assertTrue(reader.isFinishing)

        // back from the reader, the signed file is reported and the contract closes
        esign.restart().resume()
        assertTrue(esign.get().isFinishing)
        // receiveResult hands the e-sign screen's result code and intent to the detail screen, as
        // onActivityResult would receive them.
        shadowOf(detail).receiveResult(signIntent, shadowOf(esign.get()).resultCode, shadowOf(esign.get()).resultIntent)
        AppHost.settle()
        val report = AppHost.server.lastRequest("m/ContractList/contractSignPdfForAPP").fields
        assertEquals("7001", report["contractId"])
        // attId is the id of the uploaded attachment, so the test only requires it to be positive.
        // userId comes from the logged-in supplier, and step matches the seal check's step 2.
        assertTrue(report["attId"]!!.toLong() > 0)
        assertEquals("10001", report["userId"])
        assertEquals("2", report["step"])
        assertEquals("合同签署成功", MeSteps.toast())
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aPurchaserSignsBySealWithoutTheSmsCheck() {
        verified()
        signMethod(2)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val detail = openFromTodo("cg_jianshe")
        MeSteps.click(detail, R.id.actionBtn)
        // a purchaser has no SMS check and no supplier seals: the sign info and the reader at once
        assertNull(detail.supportFragmentManager.findFragmentByTag("SignVerifyDialog"))
        assertNull(AppHost.server.lastRequest("app/api/seal/findSupSealsApp"))
        // For a purchaser the sign info is requested straight away, and the next screen started is
        // the e-sign screen.
        assertEquals("7001", AppHost.server.lastRequest("sign/signPdf/getSignNatureDataForApp").fields["contractId"])
        assertEquals(ContractESignActivity::class.java.name, MeSteps.nextClass())
    }

    @Test
    fun theContractPasswordIsReset() {
        // Operate type 4 turns the action into a password reset, and the same panel opens under a
        // reset title.
        val detail = openFromTodo("gys_hongda", 4)
        assertEquals("密码重置", MeSteps.text(detail, R.id.actionBtn))
        MeSteps.click(detail, R.id.actionBtn)
        assertEquals("重置签署密码", MeSteps.text(detail, R.id.signTitleTv))
        enterPassword(detail, "Nw202406")

        val fields = AppHost.server.lastRequest("cms/contractList/contractPasswordReset").fields
        assertEquals("7001", fields["contractId"])
        assertEquals("Nw202406", fields["password"])
        assertEquals("密码重置成功", MeSteps.toast())
        // A successful reset hides the panel and keeps the detail screen open, unlike signing,
        // which closes it.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.contractSignContainer).visibility)
        assertFalse(detail.isFinishing)
    }

    @Test
    fun completionIsConfirmedBeforeItIsSent() {
        val detail = openFromTodo("cg_jianshe", 5)
        assertEquals("合同确认完成", MeSteps.text(detail, R.id.actionBtn))
        MeSteps.click(detail, R.id.actionBtn)
        // Answering the confirm dialog with the negative button sends nothing.
        MeSteps.answerDialog(android.content.DialogInterface.BUTTON_NEGATIVE)
        assertNull(AppHost.server.lastRequest("workflow/confirmContractForApp"))

        // After a refusal the screen stays open, so the same button can be pressed again.
        AppHost.server.answer("workflow/confirmContractForApp", "{\"code\":0,\"message\":\"尚有未完成的付款计划\"}")
        MeSteps.click(detail, R.id.actionBtn)
        MeSteps.answerDialog()
        assertEquals("尚有未完成的付款计划", MeSteps.toast())
        assertFalse(detail.isFinishing)

        // Only a code 1 reply ends with the success toast and closes the screen.
        AppHost.server.answer("workflow/confirmContractForApp", "{\"code\":1,\"message\":\"\"}")
        MeSteps.click(detail, R.id.actionBtn)
        MeSteps.answerDialog()
        assertEquals("7001", AppHost.server.lastRequest("workflow/confirmContractForApp").fields["modelId"])
        assertEquals("操作成功", MeSteps.toast())
        assertTrue(detail.isFinishing)
    }
}
