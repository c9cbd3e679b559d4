/*
 * A supplier who has quoted opens the bid, taps its "edit quote" button, changes a price,
 * picks the department and resubmits; the form comes prefilled from the quote.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import android.widget.HeaderViewListAdapter
import android.widget.ListView
import android.widget.TextView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.ui.bid.BidDetailTest.Companion.openFirstBid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Drives the quote-editing path under Robolectric. setUp rewrites the bid detail answer so the
 * detail screen's button reads 修改报价 and carries quote 66001. Each test then opens the quote form
 * straight from that button, with no tips dialog, and waits with AppHost.settle for the saved
 * quote to load. The tests then work the form's ListView: the wrapped adapter gives the product
 * rows, and the last position gives the footer with the cash price, department, address and
 * attachment controls. Picker results and permission answers are handed back to the form by hand.
 */
@RunWith(RobolectricTestRunner::class)
class TenderEditTest {

    @Before
    fun setUp() {
        // Every test starts from a fresh host, logged in as the same supplier.
        AppHost.start()
        AppHost.login("gys_hongda")
        // the bid as the server shows it once this supplier has quoted: its button edits quote 66001
        val detailPath = "m/bidList/findBidListById4App"
        // \s* lets the three fields sit on separate lines of the answer file. If the pattern stops
        // matching, replace returns the text unchanged, and the first test fails at the button
        // label check.
        val quoted = File("stubs/server/data/$detailPath.json").readText()
            .replace(Regex("\"name\": \"我要报价\",\\s*\"status\": 0,\\s*\"modelId\": 0"), "\"name\": \"修改报价\", \"status\": 2, \"modelId\": 66001")
        // From here on, requests to the detail path get this edited body instead of the file's
        // own.
        AppHost.server.answer(detailPath, quoted)
    }

    @Test
    fun editingAQuoteAndResubmittingIt() {
        val detail = openFirstBid()
        assertEquals("修改报价", detail.findViewById<TextView>(R.id.tenderBtn).text.toString())
        detail.findViewById<View>(R.id.tenderBtn).performClick()
        // The form is opened from the intent the detail screen started for a result. No tips
        // dialog comes first when editing, unlike TenderTest's openForm.
        val form: Activity = AppHost.open(shadowOf(detail).nextStartedActivityForResult.intent).get()
        AppHost.settle()
        // The form loads the existing quote by the modelId taken from the detail button's entry.
        assertEquals("66001", AppHost.server.lastRequest("m/bidReply/findBidReplyDetailsApp").fields["modelId"])

        val list = form.findViewById<ListView>(R.id.mainLV)
        // The form's list wraps its product adapter in a HeaderViewListAdapter, so position count
        // - 1 is the footer view.
        val rows = list.adapter as HeaderViewListAdapter
        val footer = rows.getView(rows.count - 1, null, list)
        // The prefilled cash price shows that the footer is filled from the loaded quote, not left
        // empty.
        assertEquals("600000", footer.findViewById<EditText>(R.id.cashPriceInput).text.toString())
        // wrappedAdapter positions skip any header, so 0 here is the first product row.
        rows.wrappedAdapter.getView(0, null, list).findViewById<EditText>(R.id.priceUnitInput).setText("3900")
        footer.findViewById<View>(R.id.departmentTv).performClick()
        // Confirming the department dialog without scrolling keeps its default choice.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok_btn).performClick()
        AppHost.settle()

        form.findViewById<View>(R.id.submitBtn).performClick()
        AppHost.settle()
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        val sent = AppHost.server.lastRequest("m/bidReply/updateBidReplyAppNew").fields
        assertEquals("66001", sent["bidReplyId"])
        // The quote itself travels as JSON text in the jsonStr form field.
        val quote = org.json.JSONObject(sent["jsonStr"]!!)
        // 618000 is 10000 above the 608000 that TenderTest expects with both rows at 3800. Raising
        // row 0's price is what moves the total.
        assertEquals("618000", quote.getString("priceTotal"))
        // The address is sent as province and city joined by &|&, while the footer shows them
        // separated by a space.
        assertEquals("浙江省&|&杭州市", quote.getString("shippingAddress"))
        assertTrue(form.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
    }

    @Test
    fun theAreaPickedForAFloatPricedProductShowsOnItsRow() {
        val path = "m/bidReply/findBidReplyDetailsApp"
        // replaceFirst changes only the first product to classify 1 and gives it a current area
        // (华东, key HD) and two choices to pick from.
        AppHost.server.answer(path, File("stubs/server/data/$path.json").readText().replaceFirst("\"classify\": 0,",
            "\"classify\": 1, \"quoteMcppEntity\": {\"area\": \"华东\", \"areaKey\": \"HD\", \"referArea\": {\"HD\": \"华东\", \"HN\": \"华南\"}},"))
        val detail = openFirstBid()
        detail.findViewById<View>(R.id.tenderBtn).performClick()
        val form: Activity = AppHost.open(shadowOf(detail).nextStartedActivityForResult.intent).get()
        AppHost.settle()
        val list = form.findViewById<ListView>(R.id.mainLV)
        val products = (list.adapter as HeaderViewListAdapter).wrappedAdapter
        // Only a product with classify 1 is given the area picker. Tapping its button starts the
        // select screen for a result.
        products.getView(0, null, list).findViewById<View>(R.id.areaBtn).performClick()

        val started = shadowOf(form).nextStartedActivityForResult
        val select = AppHost.open(started.intent).get()
        val areas = select.findViewById<ListView>(R.id.mainLV)
        // Finds the 华南 row by its StatusModel name rather than by a fixed position. first throws
        // if no row has that name.
        val south = (0 until areas.adapter.count).first { (areas.adapter.getItem(it) as StatusModel).name == "华南" }
        areas.performItemClick(null, south, 0)
        // Robolectric does not pass results between activities by itself, so the picker's code and
        // intent are handed to the form here.
        shadowOf(form).receiveResult(started.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        // Rendering row 0 again reads from the adapter's data, so the text shows the area the form
        // stored from the result.
        assertEquals("华南", products.getView(0, null, list).findViewById<TextView>(R.id.areaTv).text.toString())
    }

    @Test
    fun grantingTheGalleryPermissionOpensTheAlbum() {
        val detail = openFirstBid()
        detail.findViewById<View>(R.id.tenderBtn).performClick()
        val form: Activity = AppHost.open(shadowOf(detail).nextStartedActivityForResult.intent).get()
        AppHost.settle()
        val list = form.findViewById<ListView>(R.id.mainLV)
        val rows = list.adapter as HeaderViewListAdapter
        // The attachment add button lives in the footer, which opens a chooser dialog.
        rows.getView(rows.count - 1, null, list).findViewById<View>(R.id.attachAddBtn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.galleryBtn).performClick()
        // the system asks for storage only; the person allows it
        val asked = shadowOf(form).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        // Granting on the application makes later permission checks pass. The callback still has
        // to be delivered by hand on the next line.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // After a granted result the form must not toast its no-permission message.
        assertNotEquals(form.getString(R.string.no_permission), ShadowToast.getTextOfLatestToast())
        AppHost.settle()
        // the album opens at once, for up to nine pictures
        assertEquals(9, com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.maxSelectNum)
    }
}
