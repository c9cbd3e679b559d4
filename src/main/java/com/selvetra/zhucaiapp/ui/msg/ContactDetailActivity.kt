/*
 * Shows one contact, passed in as a parcelable extra, with their avatar, name, enterprise and
 * business count, and lists the bids loaded for that contact's user id. The view model posts pages
 * to listData. The observer adds each page to contentList, which the adapter shares by reference,
 * and then refreshes the list. The chat button opens a chat with the same user.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActContactDetailBinding
import com.selvetra.zhucaiapp.model.ChatBidModel
import com.selvetra.zhucaiapp.model.ContactModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.StringUtil

class ContactDetailActivity : BaseBindingActivity<ActContactDetailBinding>() {

  private val contentList = ArrayList<ChatBidModel>()

  private lateinit var viewModel: ContactDetailViewModel

  private lateinit var adapter: ContactDetailAdapter

  private lateinit var contactModel: ContactModel

  private var curIndex = 1

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // start stores the model under this key; if the extra is missing, the !! throws and the
    // activity fails to open.
    contactModel = intent.getParcelableExtra<ContactModel>("contactModel")!!

    Glide.with(this)
        .load(StringUtil.getFullResUrl(contactModel.userIcon))
        .apply(RequestOptions().circleCrop())
        .into(binding.headIconIv)
    binding.userNameTv.text = contactModel.realName
    binding.enterpriseNameTv.text = contactModel.enterpriseName
    binding.countTv.text = getString(R.string.tender_count, contactModel.businessCount)

    viewModel = getViewModel(ContactDetailViewModel::class.java)
    adapter = ContactDetailAdapter(contentList)
    binding.mainLV.adapter = adapter
    viewModel.listData.observe(this, Observer {
      // A page whose current is 1 restarts the list, so reloading does not append duplicates,
      // while any later page is added after the records already shown.
      if (it.current == 1) {
        contentList.clear()
      }
      curIndex = it.current

      contentList.addAll(it.records)
      adapter.notifyDataSetChanged()
    })
    viewModel.getList(contactModel.userId)
  }

  fun chatClick(view: View) {
    ChatActivity.start(this, contactModel.userId, true)
  }

  companion object {

    fun start(activity: Activity, contactModel: ContactModel) {
      val intent = Intent(activity.applicationContext, ContactDetailActivity::class.java)
      intent.putExtra("contactModel", contactModel)
      activity.startActivity(intent)
    }
  }
}
