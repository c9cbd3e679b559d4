/*
 * A bid opened from the bid tab shows its details, goods, files and change log; it can be
 * shared (the share stand-in) and a file downloaded. Rules: a logged-out visitor reads the open
 * endpoint and gets neither the quote bar nor the file buttons; a share to an app that is not
 * installed says so.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ZcApplication
import com.selvetra.zhucaiapp.manager.FileManager
import com.selvetra.zhucaiapp.widget.LoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * openFirstBid drives the app as a user would: it runs the application's config setup, opens
 * MainActivity, switches to the bid tab, taps the first row and opens the detail screen that
 * starts, settling AppHost after each step so loaded data has arrived. page moves the detail's
 * ViewPager2 to an index and returns the first fragment of the requested type, and text reads a
 * TextView by id; InsightsTest imports openFirstBid too. Whether a test calls AppHost.login before
 * openFirstBid decides which detail path is requested, and answers set on AppHost.server
 * beforehand change what the screens receive.
 */
@RunWith(RobolectricTestRunner::class)
class BidDetailTest {

    @Before
    fun setUp() {
        // Runs before each test; logging in is left to each test, because the logged-out case must
        // not be logged in.
        AppHost.start()
    }

    companion object {
        /** The bid tab's first row, opened as a person taps it; returns the detail screen. */
        fun openFirstBid(): Activity {
            // what the launch screen does once the policies are accepted
            (RuntimeEnvironment.getApplication() as ZcApplication).initConfig()
            // The main screen's first load is settled before the tab is tapped.
            val main = AppHost.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).get()
            AppHost.settle()
            main.findViewById<View>(R.id.bidTab).performClick()
            AppHost.settle()
            val list = main.findViewById<ListView>(R.id.mainLV)
            // The view is null, but the id comes from the adapter, so the item click listener gets
            // the same position and id as a real tap would give it.
            list.performItemClick(null, 0, list.adapter.getItemId(0))
            val detail = AppHost.open(AppHost.nextStarted()!!).get()
            AppHost.settle()
            return detail
        }

        /**
         * Reified T lets filterIsInstance choose the fragment by class; first() throws if no
         * fragment of that type exists once the page change has settled.
         */
        inline fun <reified T : Fragment> Activity.page(index: Int): T {
            findViewById<ViewPager2>(R.id.contentPager).currentItem = index
            AppHost.settle()
            // The cast fails unless the activity is a FragmentActivity.
            return (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().first()
        }

        fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    }

    @Test
    fun viewingABidItsGoodsFilesAndChangesSharingAndDownloading() {
        AppHost.login("gys_hongda")
        // Write access to storage is granted before the screen opens, because the download further
        // down saves a file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val detail = openFirstBid()
        // The logged-in detail is fetched from this path with the bid id as a form field; 5001 is
        // the first row's bid id, as BidFragmentTest also expects.
        assertEquals("5001", AppHost.server.lastRequest("m/bidList/findBidListById4App").fields["bidId"])
        assertEquals("ZBA20240520001", detail.text(R.id.bidCodeTv))
        assertEquals("浙江城建工程集团有限公司", detail.text(R.id.bidEnterpriseTv))
        assertEquals("我要报价", detail.text(R.id.tenderBtn))

        val goods = detail.page<BidDetailGoodsFragment>(1).requireView().findViewById<ListView>(R.id.mainLV)
        // The adapter count includes header rows, so they are subtracted: the count minus the
        // headers must leave two goods rows.
        assertEquals(2, goods.adapter.count - goods.headerViewsCount)
        // the bid asks for no samples: the header's sample rows are hidden with their group
        assertEquals(View.GONE, goods.findViewById<View>(R.id.sampleAddressTTv).visibility)
        assertEquals(View.GONE, goods.findViewById<View>(R.id.sampleRemarkTv).visibility)

        val files = detail.page<BidDetailFileFragment>(2).requireView().findViewById<ListView>(R.id.mainLV)
        // getView builds the first row directly, without a layout pass; this same row's download
        // button is tapped later.
        val fileRow = files.adapter.getView(0, null, files)
        assertEquals("招标技术要求.pdf", fileRow.findViewById<TextView>(R.id.nameTv).text.toString())

        val changes = detail.page<BidDetailChangeFragment>(3).requireView().findViewById<ListView>(R.id.mainLV)
        assertEquals(2, changes.adapter.count)

        // share the bid: the link button copies its address
        detail.findViewById<View>(R.id.shareBtn).performClick()
        // The share button shows a PopupWindow; Robolectric's latestPopupWindow finds it so its
        // link button can be tapped.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.linkBtn).performClick()
        val clip = (detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // Only the end of the copied address is checked, so any host in front of it passes.
        assertTrue(clip.getItemAt(0).text.toString().endsWith("/share.jsp?bidId=5001"))

        // download the file: the stand-in serves it, the screen offers to open it
        fileRow.findViewById<View>(R.id.fileDownloadBtn).performClick()
        // The download completes asynchronously, so idleUntil keeps running queued work until the
        // success toast appears, and its result is asserted true.
        assertTrue(AppHost.idleUntil { ShadowToast.getTextOfLatestToast() == detail.getString(R.string.download_success) })
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The saved file in the download folder must have exactly this length.
        assertEquals(329L, java.io.File(FileManager.getDownloadPath(), "招标技术要求.pdf").length())
    }

    @Test
    fun aFileTheServerRefusesShowsTheServersReason() {
        AppHost.login("gys_hongda")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The file's path answers with a JSON failure body instead of the file, and the screen is
        // expected to show that body's message.
        AppHost.server.answer("files/bid/5001/tech.pdf", "{\"code\": 0, \"message\": \"文件已过期\", \"data\": null}")
        val detail = openFirstBid()
        val files = detail.page<BidDetailFileFragment>(2).requireView().findViewById<ListView>(R.id.mainLV)
        files.adapter.getView(0, null, files).findViewById<View>(R.id.fileDownloadBtn).performClick()
        assertTrue(AppHost.idleUntil { ShadowToast.getTextOfLatestToast() == "文件已过期" })
    }

    @Test
    fun aLoggedOutVisitorReadsTheOpenDetailWithoutTheQuoteBarOrFileButtons() {
        val detail = openFirstBid()
        // Without a login the open detail path is requested and the logged-in path receives
        // nothing.
        assertEquals("5001", AppHost.server.lastRequest("app/api/open/business/getBidListDetail").fields["bidId"])
        assertTrue(AppHost.server.requests("m/bidList/findBidListById4App").isEmpty())
        // isShown is false when the view or any ancestor is not visible, so hiding the container
        // at any level passes.
        assertFalse(detail.findViewById<View>(R.id.btnContainer).isShown)
        val files = detail.page<BidDetailFileFragment>(2).requireView().findViewById<ListView>(R.id.mainLV)
        assertEquals(View.GONE, files.adapter.getView(0, null, files).findViewById<View>(R.id.fileDownloadBtn).visibility)
    }

    @Test
    fun aDetailAnsweredWithoutDataDoesNotLeaveTheLoadingDialogUp() {
        AppHost.login("gys_hongda")
        // The logged-in detail answers code 1 with null data; the test only checks that a request
        // was made and that no loading dialog stays up.
        AppHost.server.answer("m/bidList/findBidListById4App", "{\"code\":1,\"message\":\"\",\"data\":null}")
        openFirstBid()
        assertTrue(AppHost.server.requests("m/bidList/findBidListById4App").isNotEmpty())
        // getShownDialogs lists every dialog shown during the test, so the filter keeps only
        // LoadingDialogs that are still showing.
        assertFalse(ShadowDialog.getShownDialogs().any { it is LoadingDialog && it.isShowing })
    }

    @Test
    fun sharingToAnAppThatIsNotInstalledSaysSo() {
        AppHost.login("gys_hongda")
        val detail = openFirstBid()
        detail.findViewById<View>(R.id.shareBtn).performClick()
        // Robolectric's package manager has no WeChat app installed, so this button ends in the
        // not-installed message.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.wechatBtn).performClick()
        assertEquals(detail.getString(R.string.not_install_wx), ShadowToast.getTextOfLatestToast())
    }
}
