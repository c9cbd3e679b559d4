/*
 * My goods catalogue reached from the me tab: the list and a goods' detail, adding goods
 * with its pictures and a custom property, listing, unlisting and deleting through the row's
 * swipe menu; with the add form's rules and a refusal of the server.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Every test opens the supplier's goods list from the me tab and works on its rows, the add form
 * or the row buttons.
 */
@RunWith(RobolectricTestRunner::class)
class GoodsTest {

    @Before
    fun setUp() {
        AppHost.start()
    }

    private fun openGoods() = MeSteps.openFromMeTab("gys_hongda", R.id.productBtn, MyGoodsActivity::class.java)

    /**
     * The goods list. Its getChildAt indices are on-screen rows, which here match the first goods.
     */
    private fun rows(goods: Activity) = goods.findViewById<ListView>(R.id.mainLV)

    @Test
    fun goodsAreListedShownAndAddedWithPicturesAndAProperty() {
        val goods = openGoods()
        val row = rows(goods).getChildAt(0)
        assertEquals("P.O 42.5普通硅酸盐水泥", MeSteps.text(row, R.id.titleTv))
        assertEquals("480元/吨", MeSteps.text(row, R.id.priceTv))
        assertEquals("已上架", MeSteps.text(row, R.id.statusTv))
        // Clicking the first row opens its detail, which is requested with that goods' id 9101.
        rows(goods).performItemClick(row, 0, rows(goods).adapter.getItemId(0))
        val detail = MeSteps.openNext(MyGoodsDetailActivity::class.java)
        assertEquals("9101", AppHost.server.lastRequest("app/api/supplierProduct/findSupplierProductVoByIdForApp").fields["id"])
        assertEquals("海螺", MeSteps.text(detail, R.id.brandTv))
        // The detail builds one child view per custom property, two for this goods.
        assertEquals(2, detail.findViewById<LinearLayout>(R.id.customAttrContainer).childCount)

        MeSteps.click(goods, R.id.submitBtn)
        // Peeked so that its intent can carry the add form's result back to the list later.
        val addRequest = shadowOf(goods).peekNextStartedActivityForResult()
        val add = MeSteps.openNext(MyGoodsAddActivity::class.java)
        MeSteps.click(add, R.id.iconIv)
        MeSteps.pickPhoto(add, "cement.png")
        // The default picture is uploaded as soon as it is picked, with type 11, before the form
        // is submitted.
        assertEquals("11", AppHost.server.lastRequest("m/picture/photoUpload1").fields["type"])
        MeSteps.type(add, R.id.goodsNameInput, "P.O 52.5硅酸盐水泥")
        MeSteps.type(add, R.id.brandInput, "海螺")
        MeSteps.type(add, R.id.priceInput, "520")
        MeSteps.type(add, R.id.priceUnitInput, "元/吨")
        MeSteps.type(add, R.id.specInput, "散装")

        MeSteps.click(add, R.id.aptitudePicTv)
        val imagesRequest = shadowOf(add).peekNextStartedActivityForResult()
        val images = MeSteps.openNext(MyGoodsImgActivity::class.java)
        // Tapping the first cell of the image grid starts the picker for a detail picture.
        images.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        AppHost.settle()
        MeSteps.pickPhoto(images, "bag.png")
        MeSteps.click(images, R.id.submitBtn)
        shadowOf(add).receiveResult(imagesRequest.intent, shadowOf(images).resultCode, shadowOf(images).resultIntent)
        AppHost.settle()
        // Once the image screen's result is back, the label counts the returned pictures, one
        // here.
        assertEquals("共1项", MeSteps.text(add, R.id.aptitudePicTv))

        MeSteps.click(add, R.id.attachAddBtn)
        val propDialog = MeSteps.dialog()!!
        propDialog.findViewById<android.widget.EditText>(R.id.nameInput).setText("强度等级")
        propDialog.findViewById<android.widget.EditText>(R.id.valueInput).setText("52.5")
        // The property dialog's two fields become one entry of supplierProductPropertyList.
        propDialog.findViewById<View>(R.id.tv_ok_btn).performClick()
        MeSteps.click(add, R.id.submitBtn)

        val sent = AppHost.server.lastRequest("app/api/supplierProduct/saveSupplierProductByJSONForApp").fields
        // A new goods is saved with id 0. Its fields travel as one JSON string in jsonStr.
        assertEquals("0", sent["id"])
        val json = JsonParser().parse(sent["jsonStr"]).asJsonObject
        assertEquals("P.O 52.5硅酸盐水泥", json["name"].asString)
        assertEquals("元/吨", json["priceUnits1"].asString)
        assertEquals("强度等级", json["supplierProductPropertyList"].asJsonArray[0].asJsonObject["name"].asString)
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        // RESULT_OK on the list makes it load again, giving two list requests.
        shadowOf(goods).receiveResult(addRequest.intent, Activity.RESULT_OK, null)
        AppHost.settle()
        assertEquals(2, AppHost.server.requests("app/api/supplierProduct/findSupplierProductListForApp").size)
    }

    @Test
    fun theAddFormAsksForTheDefaultPictureFirstAndThenTheDetailPictures() {
        val goods = openGoods()
        MeSteps.click(goods, R.id.submitBtn)
        val add = MeSteps.openNext(MyGoodsAddActivity::class.java)
        // The add form checks the default picture, then the name, then the detail pictures, one
        // toast per submit.
        MeSteps.click(add, R.id.submitBtn)
        assertEquals("请添加默认展示图片", MeSteps.toast())
        MeSteps.click(add, R.id.iconIv)
        MeSteps.pickPhoto(add)
        MeSteps.click(add, R.id.submitBtn)
        assertEquals("请输入商品名称", MeSteps.toast())
        MeSteps.type(add, R.id.goodsNameInput, "HRB400E螺纹钢")
        MeSteps.click(add, R.id.submitBtn)
        assertEquals("请添加图片(详情)页", MeSteps.toast())

        MeSteps.click(add, R.id.aptitudePicTv)
        val images = MeSteps.openNext(MyGoodsImgActivity::class.java)
        MeSteps.click(images, R.id.submitBtn)
        // The image screen refuses an empty submit, and no save request is sent at any point.
        assertEquals("请至少添加一张图片", MeSteps.toast())
        assertTrue(AppHost.server.requests("app/api/supplierProduct/saveSupplierProductByJSONForApp").isEmpty())
    }

    @Test
    fun theSwipeMenuUnlistsListedGoodsAndDeletesAndShowsARefusal() {
        val goods = openGoods()
        // The first row's unlist button, once confirmed, sends up 0 for goods 9101.
        rows(goods).getChildAt(0).findViewById<View>(R.id.leadDown).performClick()
        MeSteps.answerDialog()
        val status = AppHost.server.lastRequest("app/api/supplierProduct/updateSupplierProductUpByIdForApp").fields
        assertEquals(listOf("9101", "0"), listOf(status["id"], status["up"]))

        // A code 0 reply to the delete is shown as its message in the toast.
        AppHost.server.answer("app/api/supplierProduct/deleteSupplierProductByIdForApp", "{\"code\":0,\"message\":\"商品已关联订单，不能删除\"}")
        rows(goods).getChildAt(1).findViewById<View>(R.id.deleteBtn).performClick()
        MeSteps.answerDialog()
        assertEquals("9102", AppHost.server.lastRequest("app/api/supplierProduct/deleteSupplierProductByIdForApp").fields["id"])
        assertEquals("商品已关联订单，不能删除", MeSteps.toast())
    }
}
