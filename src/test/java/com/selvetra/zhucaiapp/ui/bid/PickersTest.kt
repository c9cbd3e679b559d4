/*
 * The category and area pickers that supplier certification opens for a result: each refuses an
 * empty choice with its own message and hands the picked entries back.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.model.CategoryModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * setUp opens MainActivity into main, which the pickers' start functions take as their caller.
 * Each picker is started for a result, so opened reads its intent from
 * nextStartedActivityForResult, opens it and settles. next taps the next button and returns the
 * latest toast, which the tests compare with the refusal message when nothing is picked; after a
 * valid pick, the result code and the parcelable list in the result intent show what was handed
 * back.
 */
@RunWith(RobolectricTestRunner::class)
class PickersTest {
    private lateinit var main: Activity

    @Before
    fun setUp() {
        AppHost.start()
        AppHost.login("gys_hongda")
        main = AppHost.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).get()
        AppHost.settle()
    }

    private fun opened(): Activity {
        // Reading nextStartedActivityForResult makes the test fail here if start did not ask for a
        // result.
        val screen = AppHost.open(shadowOf(main).nextStartedActivityForResult.intent).get()
        AppHost.settle()
        return screen
    }

    private fun next(screen: Activity): String? {
        screen.findViewById<View>(R.id.nextBtn).performClick()
        // The latest toast may be one shown earlier, so after a valid pick the callers ignore the
        // returned text.
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun theCategoryPickerReturnsThePickedCategories() {
        SelectTypeActivity.start(main)
        val picker = opened()
        assertEquals("请至少选择一个品类", next(picker))
        // Position 0 with id 0 picks the first row of the child list.
        picker.findViewById<ListView>(R.id.categoryLv).performItemClick(null, 0, 0)
        AppHost.settle()
        assertEquals("1", picker.findViewById<TextView>(R.id.selectNumTv).text.toString())
        next(picker)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val picked = shadowOf(picker).resultIntent.getParcelableArrayListExtra<CategoryModel>("selectType")!!
        assertEquals(listOf("螺纹钢"), picked.map { it.categoryName })
    }

    @Test
    fun theCategoryPickerWithNoCategoriesOpensEmpty() {
        AppHost.server.answer("app/api/open/business/findProductCategory", "{\"code\":1,\"message\":\"\",\"data\":[]}")
        // Counting toasts before the picker opens shows that loading an empty category list adds
        // none.
        val toasts = ShadowToast.shownToastCount()
        SelectTypeActivity.start(main)
        val picker = opened()
        assertEquals(0, picker.findViewById<ListView>(R.id.categoryGroupLv).adapter.count)
        // no error is reported for an empty list
        assertEquals(toasts, ShadowToast.shownToastCount())
        assertEquals("请至少选择一个品类", next(picker))
    }

    @Test
    fun theAreaPickerTakesAWholeProvinceAndReturnsIt() {
        SelectAreaActivity.start(main)
        val picker = opened()
        assertEquals("请至少选择一个区域", next(picker))
        // Select-all takes every city of the shown province, two here, and both come back in the
        // result.
        picker.findViewById<View>(R.id.allSelectBtn).performClick()
        AppHost.settle()
        next(picker)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val picked = shadowOf(picker).resultIntent.getParcelableArrayListExtra<AreaModel>("selectArea")!!
        assertEquals(setOf("杭州市", "宁波市"), picked.map { it.name }.toSet())
    }
}
