/*
 * Builds one banner page that shows up to three enterprises side by side, each with its name and a
 * logo loaded through Glide. A click on a slot goes to goDetailView, which sends a logged-out user
 * to login and otherwise opens a share page in WebActivity. Title, subtitle and value are always
 * null, and same always returns false, so no entry is ever treated as matching another.
 */
package com.selvetra.zhucaiapp.model

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.kelin.banner.BannerEntry
import com.selvetra.zhucaiapp.databinding.ItemVpPurchaserBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.ui.account.LoginActivity
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.loadUrl

class PurchaserEntryModel(private val left:EnterpriseModel, private val middle:EnterpriseModel? = null, private val right:EnterpriseModel? = null) : BannerEntry<String> {

    override fun getTitle(): CharSequence? {
        return null
    }

    override fun getSubTitle(): CharSequence? {
        return null
    }

    override fun getValue(): String? {
        return null
    }

    override fun onCreateView(parent: ViewGroup?): View {
        // parent must be non-null; the binding is inflated with only an inflater, so it is not
        // attached to parent.
        val binder = ItemVpPurchaserBinding.inflate(LayoutInflater.from(parent!!.context))
        binder.lPurTitle.text = left.enterpriseName
        loadUrl(Glide.with(parent), left.logoUrl).into(binder.lPurLogo)

        binder.lPurContainer.setOnClickListener {
            // The view's context is cast to Activity, so this banner must be shown inside an
            // Activity.
            goDetailView(it.context as Activity, left)
        }


        if (middle != null) {
            binder.mPurTitle.text = middle.enterpriseName
            loadUrl(Glide.with(parent), middle.logoUrl).into(binder.mPurLogo)
            binder.mPurContainer.visibility = View.VISIBLE
        }
        else {
            // INVISIBLE keeps the empty slot's space in the layout.
            binder.mPurContainer.visibility = View.INVISIBLE
        }
        binder.mPurContainer.setOnClickListener {
            goDetailView(it.context as Activity, middle!!)
        }

        if (right != null) {
            binder.rPurTitle.text = right.enterpriseName
            loadUrl(Glide.with(parent), right.logoUrl).into(binder.rPurLogo)
            binder.rPurContainer.visibility = View.VISIBLE
        }
        else {
            binder.rPurContainer.visibility = View.INVISIBLE
        }
        binder.rPurContainer.setOnClickListener {
            goDetailView(it.context as Activity, right!!)
        }

        return binder.root
    }

    override fun same(newEntry: BannerEntry<*>): Boolean {
        return false
    }

    private fun goDetailView(act:Activity, entry: EnterpriseModel) {
        // Login is checked at click time rather than when the view is built, so signing in later
        // works without rebuilding the page.
        if(!AppManager.shared.isLogin) {
            LoginActivity.start(act)
            return
        }
        // Type 2 picks the supplier page and any other type, including unknown values, picks the
        // purchaser page; for example, type 2 with id 7 gives toSupplierHomeShare?modelId=7.
        var url = if (entry.type == 2) {
            "/app/api/open/business/toSupplierHomeShare?modelId=${entry.id}"
        } else {
            "/app/api/open/business/toPurchaserHomeShare?modelId=${entry.id}"
        }
        // The path goes through StringUtil.getFullUrl before WebActivity opens it with the
        // enterprise name as its title.
        url = StringUtil.getFullUrl(url)!!
        WebActivity.start(act, entry.enterpriseName, url)
    }
}
