/*
 * Builds the account ("me") screen: it binds the current user's profile, shows or hides management
 * entries by account type and admin role, and lets the user share the app or view their invite
 * code. Data flows one way. Click handlers and refreshData ask MeViewModel to fetch data, and
 * LiveData observers push the results back into the view binding. Much of the state is read
 * straight from AppManager.shared rather than from the emitted values, so handleUI and the
 * visibility checks only see what that singleton holds at the moment they run.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.FragmentMeBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.ConfigModel
import com.selvetra.zhucaiapp.model.EnteringSupplierModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingFragment
import com.selvetra.zhucaiapp.ui.msg.NoticeActivity
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.loadUrl
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.widget.MyInviteCodeDialog
import com.selvetra.zhucaiapp.widget.SharePopup

class MeFragment : BaseBindingFragment<FragmentMeBinding>() {

    private lateinit var viewModel: MeViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(MeViewModel::class.java)

        handleUI()

        binding.settingsBtn.setOnClickListener {
            SettingsActivity.start(requireActivity())
        }

        binding.noticeTv.isSelected = true
        binding.shareBtn.setOnClickListener {
            // A loaded config is shared at once; otherwise getConfig(true) is requested, and
            // shareApp is reached later through the shareData observer below.
            viewModel.configModel?.let {
                shareApp(it)
            } ?:run {
                viewModel.getConfig(true)
            }
        }

        binding.userInfoContainer.setOnClickListener {
            AccountSettingsActivity.start(requireActivity())
        }
        viewModel.userData.observe(viewLifecycleOwner) {
            handleUI()
        }

        viewModel.shareData.observe(viewLifecycleOwner) {
            shareApp(it)
        }

        viewModel.enteringSupplierLiveData.observe(viewLifecycleOwner) {
            setFlipperItems(it)
        }

        viewModel.prizeData.observe(viewLifecycleOwner) {
            binding.prizeItem.isVisible = it.stayDayValid
            // The listener is replaced on every emission, so the click always opens the prize
            // screen with the latest prize data.
            binding.prizeItem.setOnClickListener { _ ->
                MyPrizeActivity.start(requireActivity(), it)
            }
        }

        binding.bidManageTv.setOnClickListener {
            // accountType 1 is the type labelled with the purchaser and bid strings in handleUI;
            // every other value, including a null user, opens the tender screen.
            if (AppManager.shared.userModel?.accountType == 1) {
                MyBidActivity.start(requireActivity())
            } else {
                MyTenderActivity.start(requireActivity())
            }
        }
        binding.noticeBtn.setOnClickListener {
            NoticeActivity.start(requireActivity())
        }
        binding.contractManageTv.setOnClickListener {
            MyContractActivity.start(requireActivity())
        }
        binding.orderManageTv.setOnClickListener {
            MyOrderActivity.start(requireActivity())
        }
        binding.enterpriseInfoItem.setOnClickListener {
            EnterpriseInfoActivity.start(requireActivity())
        }

        binding.productBtn.isVisible = AppManager.shared.userModel?.accountType == 2
        binding.productBtn.setOnClickListener {
            MyGoodsActivity.start(requireActivity())
        }

        // The when over a Boolean is exhaustive, so every user gets exactly one of the two labels,
        // and the click below picks the matching screen.
        binding.paymentManageTv.text = getString(when (AppManager.shared.isPurchaser) {
            true -> R.string.payment_manage
            false -> R.string.receive_manage
        })
        binding.paymentManageTv.setOnClickListener {
            when (AppManager.shared.isPurchaser) {
                true -> {
                    MyPaymentActivity.start(requireActivity())
                }
                false -> {
                    MyReceiveActivity.start(requireActivity())
                }
            }
        }

        binding.financeManageTv.setOnClickListener {
            MyFinanceActivity.start(requireActivity())
        }

        // The title and container copy the line's visibility, so this line must be set first;
        // non-super-admins lose the whole enterprise section.
        binding.enterpriseManageLine.isGone = !AppManager.shared.isSuperAdmin
        binding.enterpriseManageTitle.isGone = binding.enterpriseManageLine.isGone
        binding.enterpriseManageContainer.isGone = binding.enterpriseManageLine.isGone

        // This overrides the value handleUI already set above; the item reappears only when a
        // later userData emission runs handleUI again.
        binding.countCardItem.isGone = true
        viewModel.platformActivityInvite.observe(viewLifecycleOwner) {
            // The emitted value is ignored; a missing switch map, a missing key or any value other
            // than true hides the invite entry.
            val inviteSwitch = AppManager.shared.platformActivitySwitch?.get("inviteSwitch")
            binding.platformActivityInvite.isGone = inviteSwitch != true
        }

        binding.viewFlipper.setInAnimation(requireActivity(), R.anim.home_notice_in)
        binding.viewFlipper.setOutAnimation(requireActivity(), R.anim.home_notice_out)

        // Only accountType 2 shows the notice area, and an empty list gives placeholder text until
        // getPurchaserEnters, called in refreshData for this type only, delivers real entries.
        if (AppManager.shared.userModel?.accountType == 2) {
            binding.noticeContainer.isVisible = true
            setFlipperItems(arrayListOf())
        }

        // Without the flag the config is only preloaded, so a later share click can use it
        // directly; onResume also calls refreshData, so the first display requests the same data
        // twice.
        viewModel.getConfig()
        refreshData()
    }

    /**
     * This member extension is visible only inside this fragment and starts the class with the
     * application context.
     */
    fun Activity.startActivity(cls: Class<*>) {
        startActivity(Intent(applicationContext, cls))
    }

    private fun handleUI() {
        // With no user loaded the method returns early and leaves every view as it was.
        val userInfo = AppManager.shared.userModel ?: return
        // The management block is hidden only for accountType 1 users who are also super admins.
        binding.manageContainer.isGone = userInfo.accountType == 1 && AppManager.shared.isSuperAdmin
        binding.statisticContainer.isGone = userInfo.accountType != 1
        binding.manageTitleTv.text = getString(when (userInfo.accountType) {
            1 -> R.string.purchaser_manage
            else -> R.string.supplier_manage
        })

        Glide.with(this).loadUrl(userInfo.icon)
            .apply(RequestOptions().circleCrop())
            .into(binding.headIconIv)
        binding.realNameTv.text = userInfo.realName
        // When duties are null or blank the text is cleared rather than showing empty brackets.
        binding.roleNameTv.text = if(userInfo.duties.isNullOrBlank()){
            null
        }else {
            getString(R.string.bracket_s, userInfo.duties)
        }

        // The count card shows only for accountType 2 users whose currentStep is 8.
        binding.countCardItem.isGone =
            AppManager.shared.userModel?.accountType != 2 || userInfo.currentStep != 8
        // 用户角色名称 路径
        val roleNamePath = userInfo.roleNameString?.split("/") ?: "".split("/")
        var departmentRole = ""
        // 显示部门名称
        if(userInfo.deptName.isNullOrBlank().not()){
            departmentRole += "${userInfo.deptName}"
        }
        // 显示角色名称
        if(roleNamePath.lastOrNull().isNullOrBlank().not()){
            if(departmentRole.isNotEmpty()){
                departmentRole += "-"
            }
            departmentRole += roleNamePath.last()
        }

        binding.departNameTv.text = departmentRole
        binding.enterpriseNameTv.text = userInfo.enterpriseName
        binding.bidManageTv.text = getString(when (userInfo.accountType) {
            1 -> R.string.bid_manage
            else -> R.string.tender_manage
        })
        binding.tenderServiceItem.isVisible = userInfo.accountType == 2
        binding.tenderServiceItem.setOnClickListener {
            // The shared coupon selection in AppManager is cleared before the tender service
            // screen opens.
            AppManager.shared.bizCouponModel = null
            TenderServiceActivity.start(requireActivity())
        }
        binding.feedbackItem.setOnClickListener {
            FeedbackActivity.start(requireActivity())
        }
        binding.contactItem.setOnClickListener {
            ContactUsActivity.start(requireActivity())
        }
        binding.countCardItem.setOnClickListener {
            CountCardBuyActivity.start(requireActivity())
        }
        binding.statisticContainer.setOnClickListener {
            MyStatisticsActivity.start(requireActivity())
        }

        // 邀请码查询
        binding.mycode.setOnClickListener {
            getUserMyselfInviteCode()
        }

        // 邀请记录
        binding.inventrecord.setOnClickListener {
            MyInviteRecordsActivity.start(requireActivity())
        }
    }



    /** 获取我的邀请记录*/
    private fun getMyInviteRecords() {
        // The request is tied to compositeDisposable so it is disposed with the fragment; the
        // success block only returns it.data, and the final block hides the loading dialog.
        val observable = ApiClient.apiService.getMyInviteRecords()
        request(observable, compositeDisposable, {
            it.data
        }, {
            hideLoadingDialog()
        })
    }


    /**
     * The flipper is stopped and emptied, and all entries are then joined into one span-coloured
     * text set on noticeTv.
     */
    private fun setFlipperItems(enteringSupplierModels: ArrayList<EnteringSupplierModel>) {
        binding.viewFlipper.stopFlipping()
        binding.viewFlipper.removeAllViews()
        val spannableStringBuilder = SpannableStringBuilder()
        enteringSupplierModels.forEach {
            val start = spannableStringBuilder.length
            spannableStringBuilder.append("【${it.purchaserName}】已将您设为了 ${if (it.classify == 1) "集团" else "部门"}${it.cooperationStatusName}，${if (it.enteringType == 0) "请继续保持良好的服务~" else "您将不可对其所发标的进行投标~"}")
            // The offsets skip the opening bracket plus the 8 fixed characters after the name,
            // then cover the 2-character group or department word and the status name. Worked
            // example: a name of length 3 and a status of length 2 give a span from start+12 to
            // start+16.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#B78249")),
                start + 1 + 8 + it.purchaserName.length,
                start + 1 + 10 + it.purchaserName.length + it.cooperationStatusName.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (enteringSupplierModels.isEmpty()) {
            spannableStringBuilder.append(getString(R.string.no_purchase_store))
        }
        binding.noticeTv.text = spannableStringBuilder
    }

    /** 查询个人 - 我的邀请码*/
    private fun getUserMyselfInviteCode() {
        // Unlike getMyInviteRecords, this request passes no compositeDisposable, and both a blank
        // code and a failed call end in the same toast.
        val observable = ApiClient.apiService.getUserMyselfInviteCode()
        request(observable,{
            val data = it.data
            if (!data.isNullOrBlank()){


                // newFlag is read from the response's map field after it is converted into
                // ApiParams, and is passed to the dialog together with the code.
                val pageParams: ApiParams? = GsonUtil.getObject2Cls(it.map, ApiParams::class.java)
                val hasAccount = pageParams?.get("newFlag") == true
                MyInviteCodeDialog.Builder(context, it.data,hasAccount)
                    .setNegativeButton { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setPositiveButton { dialog, _ ->
                        val cmb = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The confirm button copies the invite code as plain text with no label
                        // and then closes the dialog.
                        cmb.setPrimaryClip(ClipData.newPlainText(null, it.data))
                        ToastManager.show(context, "邀请码已复制至剪贴板")

                        dialog.dismiss()
                    }.create().show()
            }else{
                ToastManager.show(context, "暂无邀请码")

            }
        },
            {
                ToastManager.show(context, "暂无邀请码")

            })
    }



    // ====================================
    // - 分享
    // ====================================
    fun shareApp(configModel: ConfigModel) {
        // If the fragment is detached, activity is null and nothing is shown.
        this.activity?.let { activity ->
            val popup = SharePopup(activity)
            // The popup is dismissed before the chosen platform is handled, so every branch below
            // runs with it closed.
            popup.show(activity.window.decorView) { type ->
                popup.dismiss(true)
                // A non-null message means the chosen platform cannot be used; it is toasted and
                // the share stops there.
                val msg = SharePopup.checkSharePlatform(activity, type)
                if (msg != null) {
                    ToastManager.show(activity, msg)
                    return@show
                }
                when (type) {
                    // MORE does not share; it copies shareUrl to the clipboard instead.
                    SHARE_MEDIA.MORE -> {
                        val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cmb.setPrimaryClip(ClipData.newPlainText(null, configModel.shareUrl))
                        ToastManager.show(activity, "连接已复制至剪贴板")
                        return@show
                    }
                    else -> {
                        // Each callback only reports the outcome as a toast; onStart does nothing.
                        val listener: UMShareListener = object : UMShareListener {
                            override fun onStart(platform: SHARE_MEDIA) {}
                            override fun onResult(platform: SHARE_MEDIA) {
                                ToastManager.show(activity, "分享成功")
                            }
                            override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                                ToastManager.show(activity, "分享失败")
                            }
                            override fun onCancel(platform: SHARE_MEDIA) {
                                ToastManager.show(activity, "分享取消")
                            }
                        }

                        // A web link card is built from shareUrl with a fixed title, a fixed
                        // description and a thumbnail decoded from the bundled share logo.
                        val umWeb = UMWeb(configModel.shareUrl)
                        umWeb.title = "筑材网"
                        umWeb.description = "建筑业采购平台\n阳光、高效、有保障!"
                        umWeb.setThumb(UMImage(activity,
                            BitmapFactory.decodeResource(resources,
                                R.drawable.img_share_logo)))
                        ShareAction(activity)
                            .withMedia(umWeb)
                            .setCallback(listener)
                            .setPlatform(type)
                            .share()
                        return@show
                    }
                }

            }
        }
    }

    /**
     * Each call refetches the user, prize and activity-switch data; the results reach the screen
     * through the observers set in onViewCreated.
     */
    override fun refreshData() {
        super.refreshData()
        viewModel.getUserInfo()
        viewModel.getPrizeInfo()
        viewModel.getPlatformActivitySwitch()
        if (AppManager.shared.userModel?.accountType == 2) {
            viewModel.getPurchaserEnters()
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen is refreshed every time it returns to the foreground, so edits made in the
        // screens opened from here show up on return.
        refreshData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding and showing a fragment does not trigger onResume, so the screen is refreshed here
        // whenever it becomes visible again.
        if (!hidden) {
            refreshData()
        }
    }
}
