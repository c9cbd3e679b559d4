/*
 * Builds the home tab: it sizes the banner, then observes each HomeViewModel LiveData and rebuilds
 * the matching card by inflating item bindings into container layouts. The cards are the banner,
 * counters, bid list or radar header, finance, enterprises, news, winning-bid notices, to-dos and
 * statistics. refreshData reads the login state and accountType (1 or 2) to decide which sections
 * show and which view-model loads start. Pull-to-refresh, a delayed handler message after a
 * BID_RADAR_PAY broadcast, and onViewCreated all go through refreshData. While resumed, a handler
 * message loop drives the hot-news ticker, and onResume checks the clipboard for a bid number. QR
 * scans come back through onActivityResult into handleScanResult.
 */
package com.selvetra.zhucaiapp.ui.home

import android.content.ClipDescription.MIMETYPE_TEXT_PLAIN
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.zxing.integration.android.IntentIntegrator
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.databinding.FragmentHomeBinding
import com.selvetra.zhucaiapp.databinding.ItemBidHomeBinding
import com.selvetra.zhucaiapp.databinding.ItemHomeBidShowBinding
import com.selvetra.zhucaiapp.databinding.ItemHomeImgNewsBinding
import com.selvetra.zhucaiapp.databinding.ItemHomeNewsBinding
import com.selvetra.zhucaiapp.databinding.ItemHomeSubscribeTitleBinding
import com.selvetra.zhucaiapp.databinding.ItemHomeTitleBinding
import com.selvetra.zhucaiapp.databinding.ItemHomeTodoBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.SpManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AddValuePayInfo
import com.selvetra.zhucaiapp.model.DepartmentModel
import com.selvetra.zhucaiapp.model.FinanceEntryModel
import com.selvetra.zhucaiapp.model.NewsModel
import com.selvetra.zhucaiapp.model.RadarSettingsModel
import com.selvetra.zhucaiapp.model.ShareModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseBindingFragment
import com.selvetra.zhucaiapp.ui.CaptureActivity
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.ui.account.LoginActivity
import com.selvetra.zhucaiapp.ui.account.ScanLoginActivity
import com.selvetra.zhucaiapp.ui.bid.BidDetailActivity
import com.selvetra.zhucaiapp.ui.bid.BidRadarPayActivity
import com.selvetra.zhucaiapp.ui.bid.SampleInfoActivity
import com.selvetra.zhucaiapp.ui.me.MyStatisticsActivity
import com.selvetra.zhucaiapp.ui.me.OrderDetailActivity
import com.selvetra.zhucaiapp.ui.me.TenderServiceActivity
import com.selvetra.zhucaiapp.ui.me.TsIntroActivity
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.TimeUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.getFriendMoneyStr
import com.selvetra.zhucaiapp.utils.loadUrl
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.safeSubString
import com.selvetra.zhucaiapp.utils.toLongOrZero
import com.selvetra.zhucaiapp.widget.BidPasteDialog
import com.selvetra.zhucaiapp.widget.ClipboardAccessDialog
import com.selvetra.zhucaiapp.widget.FreeMoneyDialog
import com.selvetra.zhucaiapp.widget.PlateActiveDialog
import com.selvetra.zhucaiapp.widget.PrivacyUpdateDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {

    /**
     * Assigned in onViewCreated. handleMessage, readClipboard, the click handlers and
     * onActivityResult all read it, so none of them may run before the view has been created.
     */
    private lateinit var viewModel: HomeViewModel

    /****是否有雷达服务*/
    private var hasRadarRights = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base call must come first because binding is read right after it. The title bar is
        // then padded down by the status-bar height so its content sits below the status bar.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.titleBar.setPadding(0, ScreenUtils.getStatusHeight(requireActivity()), 0, 0)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(HomeViewModel::class.java)
        //适配banner高度
        val width = ScreenUtils.getScreenWidth(requireActivity())
        // The banner keeps a 72:35 ratio on the screen width minus 24dp of margin, and the
        // container adds that 24dp back. For example, a 1080px screen with 24dp = 72px gives (1080
        // - 72) * 35 / 72 = 490px of banner and a 562px container.
        val height = (width - ScreenUtils.dip2px(requireActivity(), 24f)) * 35 / 72
        val bannerContainerHeight = height + ScreenUtils.dip2px(requireActivity(), 24f)
        binding.bannerContainer.layoutParams.height = bannerContainerHeight
        viewModel.bannerList.observe(viewLifecycleOwner) {
            binding.bannerView.setEntries(it)
            // selectCenterPage is only called on a non-empty list, so an empty banner never tries
            // to centre a page.
            if (it.isNotEmpty()) {
                binding.bannerView.selectCenterPage()
            }
            // The click listener is re-registered on every emission and closes over that
            // emission's list, so the page index it2 always indexes the list the banner was last
            // given.
            binding.bannerView.setOnPageClickListener { _, it2 ->
                if (!AppManager.shared.isLogin) {
                    LoginActivity.start(requireActivity())
                    return@setOnPageClickListener
                }
                val model = it[it2]
                // The link is stripped of both the ASCII '#' and the full-width '＃' and then
                // trimmed, so a link made only of those marks ends up empty and opens nothing.
                val url = model.hrefUrl?.replace("#", "")?.replace("＃", "")?.trim()
                // Type 5 goes to goOnNavPage with the path, type 3 opens the bid detail page using
                // bidId, and every other type opens hrefUrl in WebActivity after getFullUrl.
                if (model.type == 5) {
                    goOnNavPage(model.path)
                } else if (model.type == 3) {
                    BidDetailActivity.start(requireActivity(), model.bidId!!)
                } else {
                    if (!url.isNullOrEmpty()) {
                        WebActivity.start(
                            requireActivity(),
                            model.getBannerTitle(),
                            StringUtil.getFullUrl(url)!!
                        )
                    }
                }
            }
            binding.bannerView.start()
        }
        viewModel.homeCount.observe(viewLifecycleOwner) {
            // A null count clears all four counters to empty text rather than leaving stale
            // numbers. A null money string from getFriendMoneyStr also falls back to empty text.
            val supplierNum = if (it == null) "" else getString(R.string.num_com_unit, it.supplierCount)
            val bidNum = if (it == null) "" else getString(R.string.num_bid_unit, it.bidlistCount)
            val yesterdayShareMoney =
                if (it == null) "" else getFriendMoneyStr(it.signMoneyYesterday) ?: ""
            val allShareMoney = if (it == null) "" else getFriendMoneyStr(it.signMoneyAll) ?: ""
            binding.supplierNumTv.text = supplierNum
            binding.bidNumTv.text = bidNum
            binding.yesterdayNumTv.text = yesterdayShareMoney
            binding.signNumTv.text = allShareMoney
        }
        viewModel.radarSettingsData.observe(viewLifecycleOwner, this::radarSettingsObserver)
        viewModel.radarPayInfoData.observe(viewLifecycleOwner, this::radarPayInfoObserver)
        viewModel.bidListData.observe(viewLifecycleOwner) { list ->
            if (!AppManager.shared.isLogin) {
                binding.bidContainer.isVisible = true
                binding.bidContainer.removeAllViews()
                val titleItem = ItemHomeTitleBinding.inflate(layoutInflater)
                titleItem.homeTitleTv.setText(R.string.bid)
                titleItem.homeMoreBtn.isVisible = true
                titleItem.homeMoreBtn.setOnClickListener {
                    (activity as MainActivity).selectTab(R.id.bidTab)
                }
                binding.bidContainer.addView(titleItem.root)
            }
            list.forEachIndexed { index, bidListModel ->
                val item = ItemBidHomeBinding.inflate(layoutInflater)
                item.homeBidTitleTv.text = bidListModel.bidContent
                item.homeBidPriceTv.text = bidListModel.moneyEstimatedStr
                // When the expiry text ends with the three-character deadline suffix, that suffix
                // is cut off and the remaining time goes in its own view beside the end_after
                // label. Any other text is shown whole and the time view is hidden.
                if (bidListModel.dateExpiredStr.endsWith("后截止")) {
                    item.homeBidEndTimeTv.isVisible = true
                    item.homeBidEndTimeTv.text =
                        bidListModel.dateExpiredStr.substring(0, bidListModel.dateExpiredStr.length - 3)
                    item.homeBidEndTv.setText(R.string.end_after)
                } else {
                    item.homeBidEndTimeTv.isVisible = false
                    item.homeBidEndTv.text = bidListModel.dateExpiredStr
                }
                // deliveryAddress joins its parts with "&|&". For example, "A&|&B&|&C" shows as
                // "A·B", and text with no separator shows as it is.
                val addressList = bidListModel.deliveryAddress.split("&|&")
                item.homeBidAddressTv.text = if (addressList.size > 1) {
                    addressList[0] + "·" + addressList[1]
                } else {
                    addressList[0]
                }
                item.homeBidCompanyTv.text = bidListModel.purchaserName
                item.root.setOnClickListener {
                    BidDetailActivity.start(requireActivity(), bidListModel.gId())
                }
                // Every row except the last keeps its divider. INVISIBLE rather than GONE keeps
                // the last row the same height as the others.
                item.divider.visibility = if (index < list.size - 1) View.VISIBLE else View.INVISIBLE
                binding.bidContainer.addView(item.root)
            }
            // Logged-in users get a "more" footer, which opens the radar bid list only once
            // radarSettingsObserver has set hasRadarRights; otherwise it shows the
            // radar_settings_tip toast.
            if (AppManager.shared.isLogin) {
                val morePart = View.inflate(activity, R.layout.item_bid_more, null)
                morePart.setOnClickListener {
                    if (hasRadarRights) {
                        RadarBidListActivity.start(requireActivity())
                    } else {
                        ToastManager.show(requireContext(), R.string.radar_settings_tip)
                    }
                }
                binding.bidContainer.addView(morePart)
            }
        }
        viewModel.financeData.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.financeContainer.root.isVisible = false
            } else {
                binding.financeContainer.root.isVisible = true
                // The finance carousel shows two models per page. A list of 5 steps through 0, 2
                // and 4, which gives the pages (0,1), (2,3) and (4,null), so an odd count leaves a
                // null second slot on the last page.
                val entries = ArrayList<FinanceEntryModel>()
                (0 until it.size step 2).forEach { index ->
                    val model1 = it[index]
                    val size = it.size
                    val model2 = if (index < size - 1) it[index + 1] else null
                    entries.add(FinanceEntryModel(model1, model2))
                }
                binding.financeContainer.financeView.setEntries(entries)
                binding.financeContainer.financeView.selectCenterPage()
            }
        }
        viewModel.enterpriseData.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.enterpriseContainer.isVisible = false
            } else {
                binding.enterpriseContainer.isVisible = true
                binding.purchaserV.purchaserView.setEntries(it)
                binding.purchaserV.purchaserView.selectCenterPage()
                // The disabled button marks the selected tab and is drawn bold, and the other is
                // re-enabled. checkEnterprise(true) loads purchasers and checkEnterprise(false)
                // loads suppliers.
                binding.purchaserTitleV.homePurchaserBtn.setOnClickListener {
                    binding.purchaserTitleV.homePurchaserBtn.isEnabled = false
                    binding.purchaserTitleV.homePurchaserBtn.typeface = Typeface.DEFAULT_BOLD
                    binding.purchaserTitleV.homeSupplierBtn.isEnabled = true
                    binding.purchaserTitleV.homeSupplierBtn.typeface = Typeface.DEFAULT
                    viewModel.checkEnterprise(true)
                }
                binding.purchaserTitleV.homeSupplierBtn.setOnClickListener {
                    binding.purchaserTitleV.homeSupplierBtn.isEnabled = false
                    binding.purchaserTitleV.homeSupplierBtn.typeface = Typeface.DEFAULT_BOLD
                    binding.purchaserTitleV.homePurchaserBtn.isEnabled = true
                    binding.purchaserTitleV.homePurchaserBtn.typeface = Typeface.DEFAULT
                    viewModel.checkEnterprise(false)
                }
                binding.purchaserTitleV.homeEnterpriseMoreBtn.setOnClickListener {
                    // A disabled purchaser button means the purchaser tab is selected, so "more"
                    // opens the purchaser list; otherwise it opens the supplier list.
                    if (!binding.purchaserTitleV.homePurchaserBtn.isEnabled) {
                        PurchaserActivity.start(requireActivity())
                    } else {
                        SupplierActivity.start(requireActivity())
                    }
                }
            }
        }
        viewModel.newsData.observe(viewLifecycleOwner) {
            // The section is cleared and its title rebuilt on every emission, so repeated loads
            // never stack duplicate rows.
            binding.newsContainer.isVisible = true
            binding.newsContainer.removeAllViews()
            val titleItem = ItemHomeTitleBinding.inflate(layoutInflater)
            titleItem.homeTitleTv.setText(R.string.news)
            titleItem.homeMoreBtn.isVisible = true
            titleItem.homeMoreBtn.setOnClickListener {
                NewsActivity.start(requireActivity())
            }
            binding.newsContainer.addView(titleItem.root)
            it.forEach { newsModel ->
                val newsBinding = if (newsModel.icon.isNullOrBlank()) {
                    val item1 = ItemHomeNewsBinding.inflate(layoutInflater)
                    item1.homeNewsTitleTv.text = newsModel.title
                    item1.homeNewsContentTv.text = newsModel.keynote
                    item1
                } else {
                    val item2 = ItemHomeImgNewsBinding.inflate(layoutInflater)
                    item2.homeImgNewsTitleTv.text = newsModel.title
                    item2.homeImgNewsContentTv.text = newsModel.keynote
                    Glide.with(this).loadUrl(newsModel.icon).into(item2.homeNewsImageIv)
                    item2
                }
                binding.newsContainer.addView(newsBinding.root)
                newsBinding.root.setOnClickListener {
                    // A news row opens the web page for share path news-{id}, with a ShareModel
                    // built from the article title.
                    val shareModel = ShareModel("文章详情", newsModel.title)
                    WebActivity.start(requireActivity(),
                        "文章详情", StringUtil.getFullUrl("/info/news/share/news-${newsModel.id}")!!, shareModel = shareModel)
                }
            }
        }
        viewModel.bidShowData.observe(viewLifecycleOwner) {
            binding.bidShowContainer.isVisible = true
            binding.bidShowContainer.removeAllViews()
            val titleItem = ItemHomeTitleBinding.inflate(layoutInflater)
            titleItem.homeTitleTv.setText(R.string.win_bid_show)
            titleItem.homeMoreBtn.isVisible = true
            titleItem.homeMoreBtn.setOnClickListener {
                BidShowActivity.start(requireActivity())
            }
            binding.bidShowContainer.addView(titleItem.root)
            it.forEach { winBidShowModel ->
                val includeItem = ItemHomeBidShowBinding.inflate(layoutInflater)
                // Contents longer than 10 characters are cut to their first 10 plus "...". For
                // example, a 14-character content becomes 10 characters and then the dots before
                // it goes into the bid_show_text template.
                val bidContent = if (winBidShowModel.bidContent.length > 10) {
                    winBidShowModel.bidContent.safeSubString(0, 10) + "..."
                } else {
                    winBidShowModel.bidContent
                }
                includeItem.homeBidShowTitleTv.text = getString(R.string.bid_show_text,  winBidShowModel.purchaserName, bidContent, winBidShowModel.biddingNumZhucai)
                // Only the first ten characters of bidSuccessDate are shown.
                includeItem.homeBidShowTimeTv.text = winBidShowModel.bidSuccessDate.safeSubString(0, 10)
                includeItem.root.setOnClickListener {
                    WebActivity.start(requireActivity(),
                        "中标公示", StringUtil.getFullUrl("app/api/open/business/toBidSuccessView?modelId=${winBidShowModel.id}")!!, modelId = winBidShowModel.id)
                }
                binding.bidShowContainer.addView(includeItem.root)
            }
        }
        viewModel.todoData.observe(viewLifecycleOwner) {
            // An empty list hides the whole to-do card and returns early, leaving its old views in
            // place but unseen.
            binding.todoContainer.isVisible = it.isNotEmpty()
            if (it.isEmpty()) {
                return@observe
            }
            binding.todoContainer.removeAllViews()
            val titleItem = ItemHomeTitleBinding.inflate(layoutInflater)
            titleItem.homeTitleTv.setText(R.string.title_todo)
            titleItem.homeMoreBtn.isVisible = true
            titleItem.homeMoreBtn.setOnClickListener {
                (activity as MainActivity).selectTab(R.id.todoTab)
            }
            binding.todoContainer.addView(titleItem.root)
            it.forEach { todoModel ->
                val includeItem = ItemHomeTodoBinding.inflate(layoutInflater)
                // The separator line is hidden on the entry equal to the list's last element, so
                // the final row has no trailing line.
                includeItem.homeTodoLine.isInvisible = todoModel == it.last()
                includeItem.homeTodoStatusTv.text = StringUtil.getTextFromHtml(todoModel.name)
                includeItem.homeTodoNumberTv.text = todoModel.code
                includeItem.homeTodoContentTv.text = todoModel.bidContent
                includeItem.homeTodoTypeTv.text = todoModel.type
                // initTime is turned into an interval by getTimeInterval and then into relative
                // chat-style text by getChatTime.
                includeItem.homeTodoTimeTv.text = TimeUtil.getChatTime(TimeUtil.getTimeInterval(todoModel.initTime))

                includeItem.root.setOnClickListener{
                    (activity as? MainActivity)?.handleTodoItem(todoModel)
                }
                binding.todoContainer.addView(includeItem.root)
            }
        }
        viewModel.statisticsData.observe(viewLifecycleOwner) {
            // Each emission shows the card and re-binds "more". The department name comes from
            // statDepartmentName, which onViewCreated and onActivityResult keep up to date.
            binding.statisticContainer.root.isVisible = true
            binding.statisticContainer.homeStatisticsMoreBtn.setOnClickListener {
                MyStatisticsActivity.start(requireActivity())
            }
            binding.statisticContainer.statDepartNameTv.text = viewModel.statDepartmentName
            with(it) {
                binding.statisticContainer.statBidMoneyTv.text = getFriendMoneyStr(bidPublishMoney)
                binding.statisticContainer.statBidCountTv.text = getString(R.string.count_x, bidPublishSecond.toString())
                binding.statisticContainer.statWinBidMoneyTv.text = getFriendMoneyStr(bidSuccessMoney)
                binding.statisticContainer.statWinBidCountTv.text = getString(R.string.count_x, bidSuccessSecond.toString())
                binding.statisticContainer.statLostBidMoneyTv.text = getFriendMoneyStr(bidFailedMoney)
                binding.statisticContainer.statLostBidCountTv.text = getString(R.string.count_x, bidFailedSecond.toString())
                binding.statisticContainer.statSignMoneyTv.text = getFriendMoneyStr(contractMoney)
                binding.statisticContainer.statSignCountTv.text = getString(R.string.count_x, contractSecond.toString())
                binding.statisticContainer.statFinanceMoneyTv.text = getFriendMoneyStr(financeMoney)
                binding.statisticContainer.statFinanceCountTv.text = getString(R.string.count_x, financeSecond.toString())
            }
        }
        viewModel.sampleInfoLiveData.observe(viewLifecycleOwner) {
            SampleInfoActivity.start(requireActivity(), it)
        }
        // Each emission shows a FreeMoneyDialog whose positive button opens TenderServiceActivity.
        viewModel.freeMoneyLiveData.observe(viewLifecycleOwner) {
            FreeMoneyDialog.Builder(requireActivity())
                .setPositiveButton { _, _ ->
                    TenderServiceActivity.start(requireActivity())
                }
                .create().show()
        }
        viewModel.pasteBidLiveData.observe(viewLifecycleOwner) {
            // SpManager key "m" holds the last bid number offered from the clipboard. The same
            // number is never offered twice, and a new one is stored before the dialog opens.
            val lastBidNum = SpManager.shared.getString("m")
            if (lastBidNum == it.biddingNumZhucai) {
                return@observe
            }
            SpManager.shared.put("m", it.biddingNumZhucai)
            // The bid detail goes to BidPasteDialog as the "bidDetailModel" argument, and the
            // dialog's callback opens the detail page for the bidId it returns.
            val dialog = BidPasteDialog { bidId ->
                BidDetailActivity.start(requireActivity(), bidId)
            }
            val bundle = Bundle()
            bundle.putParcelable("bidDetailModel", it)
            dialog.arguments = bundle
            dialog.show(childFragmentManager, "BidPasteDialog")
        }
        // The ticker puts the current NewsModel in newsItem2's tag; a null tag, as with an empty
        // hot list, makes the click do nothing.
        binding.newsItem2.setOnClickListener {
            val newsModel = it.tag as NewsModel? ?: return@setOnClickListener
            val shareModel = ShareModel("文章详情", newsModel.title)
            WebActivity.start(requireActivity(),
                "文章详情", StringUtil.getFullUrl("/info/news/share/news-${newsModel.id}")!!, shareModel = shareModel)
        }
        binding.searchContainer.setOnClickListener {
            SearchActivity.start(requireActivity())
        }
        binding.qrScanBtn.setOnClickListener {
            // Scanning requires a login. The scan result comes back through onActivityResult,
            // because IntentIntegrator.forSupportFragment starts the capture screen for a result
            // from this fragment.
            if (AppManager.shared.isLogin) {
                IntentIntegrator.forSupportFragment(this)
                    .setCaptureActivity(CaptureActivity::class.java)
                    .initiateScan()
            } else {
                LoginActivity.start(requireActivity())
            }
        }
        binding.serviceBtn.setOnClickListener {
            val intent = Intent(requireContext().applicationContext, AiCsActivity::class.java)
            startActivity(intent)
        }
        // The clicked button is disabled and the other enabled, so the disabled one marks the
        // current period. Its tag string becomes statDateType before statistics are reloaded
        // behind a loading dialog.
        val statClickListener = View.OnClickListener {
            binding.statisticContainer.statDayBtn.isEnabled = it != binding.statisticContainer.statDayBtn
            binding.statisticContainer.statWeekBtn.isEnabled = it != binding.statisticContainer.statWeekBtn
            viewModel.statDateType = it.tag as String
            showLoadingDialog()
            viewModel.getStatistic()
        }
        binding.statisticContainer.statDayBtn.setOnClickListener(statClickListener)
        binding.statisticContainer.statWeekBtn.setOnClickListener(statClickListener)
        binding.statisticContainer.statDepartNameTv.setOnClickListener {
            DepartSelectActivity.start(requireActivity())
        }
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        binding.refreshLayout.setOnRefreshListener {
            // The refresh animation is closed after one second whatever the loads do, since
            // refreshData only starts asynchronous requests.
            it.finishRefresh(1000)
            refreshData()
        }

        // The statistics default to the user's own department, falling back to the enterprise name
        // when deptName is null, until one is picked in DepartSelectActivity.
        val user = AppManager.shared.userModel
        viewModel.statDepartmentId = user?.deptId
        viewModel.statDepartmentName = user?.deptName ?: user?.enterpriseName

        // Registering for BID_RADAR_PAY lets onReceive schedule a refresh after a radar payment.
        registerBroadcastReceiver(ACTION.BID_RADAR_PAY)
        refreshData()
        getPlatformActivitySwitch()
        if (AppManager.shared.isLogin) {
            // Only logged-in users are checked for the free-money flag, whose result reaches
            // freeMoneyLiveData.
            viewModel.getFreeMoneyUsedFlag()
        }
    }

    private fun goOnNavPage(path: String?) {
        if (path.isNullOrBlank() || !path.startsWith("zhucaiapp://")) {
            return
        }
        val paramContainer = StringUtil.getUrlParams(path)
        when {
            path.substring(12).startsWith("main/tenderService/TsIntroVc") -> {
                TsIntroActivity.start(requireActivity(), null)
            }
            path.substring(12).startsWith("main/bid/BidDetailVc") -> {
                // A missing or non-numeric bidId becomes 0 through toLongOrZero, and any id of 0
                // or below is ignored.
                val bidId = paramContainer["bidId"].toLongOrZero()
                if (bidId <= 0) {
                    return
                }
                BidDetailActivity.start(requireActivity(), bidId)
            }
        }
    }

    private fun getPlatformActivitySwitch() {
        request(ApiClient.apiService.getPlatformActivitySwitchByKey(), { result ->
            if (result.data != null) {
                // The dialog shows only when the response map has doubleElevenSwitch equal to
                // true; a missing key or any other value counts as off.
                val map = result.data as Map<*, *>?
                val switchStatus = map?.get("doubleElevenSwitch") == true
                if (switchStatus) {
                    val loginData = AppManager.shared.userModel
                    if (loginData != null) {
                        // A logged-in user whose accountType is not 2 never sees the dialog, while
                        // a logged-out user does. Request failures are ignored by the empty error
                        // handler.
                        if (loginData.accountType != 2) {
                            return@request
                        }
                    }
                    PlateActiveDialog.Builder(context)
                        .setNegativeButton { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setPositiveButton { _, _ ->
                            WebActivity.start(requireActivity(), "双11活动", StringUtil.getFullUrl("https://api.company.example/cms/lotto/initDoubleElevenIndex")!!)
                        }
                        .create().show()
                }
            }
        }, {
        })
    }

    override fun onResume() {
        super.onResume()
        // Any pending ticker message is removed first so a resume never runs two loops; the first
        // tick comes 4 s later.
        if (handle.hasMessages(WHAT_NEWS_ANIM)) {
            handle.removeMessages(WHAT_NEWS_ANIM)
        }
        handle.sendEmptyMessageDelayed(WHAT_NEWS_ANIM, 4000L) //开启轮播
        // The clipboard is checked on every resume, so returning from another app can offer a
        // newly copied bid number.
        checkClipboard()
    }

    private fun checkClipboard() {
        // Until "prv_u1" is set, the clipboard is not read. Logged-in users are shown the privacy
        // update dialog instead, and logged-out users get nothing.
        if (!SpManager.shared.getBool("prv_u1")) {
            if (AppManager.shared.isLogin) {
                PrivacyUpdateDialog().show(childFragmentManager, "PrivacyUpdateDialog")
            }
            return
        }
        // Reading is posted to the decor view so it runs from the main queue after the view is
        // attached. Android 10 and later only let the app with focus read the clipboard.
        requireActivity().window.decorView.post {
            val clipboard =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            if (clipboard.hasPrimaryClip() && clipboard.primaryClipDescription?.hasMimeType(
                    MIMETYPE_TEXT_PLAIN
                ) == true
            ) {
                val lastReadTime = SpManager.shared.getLong("l")
                // A negative value in "l" reads the clipboard straight away. Otherwise the user is
                // asked again only after more than 15 days, which is 1000 * 60 * 60 * 24 * 15 =
                // 1,296,000,000 ms and still fits in an Int.
                if (lastReadTime < 0) {
                    readClipboard(clipboard)
                } else {
                    val disTime = System.currentTimeMillis() - lastReadTime
                    if (disTime > 1000 * 60 * 60 * 24 * 15) {
                        ClipboardAccessDialog {
                            readClipboard(clipboard)
                        }.show(childFragmentManager, "ClipboardAccessDialog")
                    }
                }
            }
        }
    }

    /**
     * Looks at every clip item in order and sends each bid number found to getBidDetailByBidNum;
     * pasteBidLiveData then shows the result.
     */
    fun readClipboard(clipboard: ClipboardManager) {
        val curClip = clipboard.primaryClip
        val size = curClip?.itemCount ?: 0
        if (size > 0) {
            for (i in 0 until size) {
                val clip = clipboard.primaryClip?.getItemAt(i)
                val text = clip?.text
                if (text.isNullOrBlank()) {
                    continue
                }
                // A bid number is "ZBA" followed by 11 to 15 digits. find takes the first such
                // match anywhere in the item's text, and blank items are skipped.
                val regex = Regex("ZBA[0-9]{11,15}")
                val result = regex.find(text)
                if (result != null) {
                    val lastCode = SpManager.shared.getString("m")
                    // A match equal to the number stored under "m" has already been offered, so
                    // the scan stops there and ignores any later items.
                    if (lastCode == result.value) {
                        break
                    }
                    viewModel.getBidDetailByBidNum(result.value)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the ticker while paused; onResume starts it again.
        if (handle.hasMessages(WHAT_NEWS_ANIM)) {
            handle.removeMessages(WHAT_NEWS_ANIM)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // The refresh waits 500 ms, which gives the payment state time to settle before data is
        // reloaded.
        if (intent.action == ACTION.BID_RADAR_PAY.value) {
            handle.sendEmptyMessageDelayed(WHAT_REFRESH, 500L)
        }
    }

    override fun refreshData() {
        viewModel.loadHomeCount()
        viewModel.getBanner()
        viewModel.getHotNews()
        // The bid container starts visible only for logged-out users. For logged-in users it stays
        // hidden until radarSettingsObserver fills it.
        binding.bidContainer.isVisible = !AppManager.shared.isLogin
        val user = AppManager.shared.userModel
        // accountType 1 shows the to-do and statistics cards, and accountType 2 shows the
        // subscription section. A null user shows none of them.
        binding.todoContainer.isVisible = user != null && user.accountType == 1
        binding.statisticContainer.root.isVisible = user != null && user.accountType == 1
        binding.subscribeContainer.isVisible = user != null && user.accountType == 2
        // Logged-out users load the public bid list. Logged-in users load to-dos and statistics
        // when accountType is 1, radar rights when it is 2, and nothing extra for any other type.
        if (!AppManager.shared.isLogin) {
            viewModel.getBidList()
        } else {
            when {
                user != null && user.accountType == 1 -> {
                    viewModel.getTodoList()
                    viewModel.getStatistic()
                }
                user != null && user.accountType == 2 -> {
                    viewModel.getAddValueRights()
                }
                else -> {
                }
            }
        }
        // Finance, enterprises, news and winning-bid notices load for every user whatever the
        // login state.
        viewModel.getFinance()
        viewModel.getEnterpriseList()
        viewModel.getNewsList()
        viewModel.getBidShowList()
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            WHAT_NEWS_ANIM -> {
                // An empty hot list clears newsItem2 and its tag. A single item is shown without
                // animation. In both of these cases no new tick is scheduled, so the loop stops.
                if (viewModel.hotNewsList.isEmpty()) {
                    binding.newsItem2.tag = null
                    binding.newsItem2.text = null
                } else if (viewModel.hotNewsList.size == 1) {
                    binding.newsItem2.tag = viewModel.hotNewsList.first()
                    binding.newsItem2.text = viewModel.hotNewsList.first().title
                } else {
                    // curNews is the item leaving through newsItem1, and the next index wraps to
                    // the start. For example, with 3 items and curNews = 2, newsItem1 shows item 2
                    // and newsItem2 shows item 0, which becomes the new curNews.
                    var index = viewModel.curNews
                    binding.newsItem1.text = viewModel.hotNewsList[index].title
                    index++
                    if (index >= viewModel.hotNewsList.size) {
                        index = 0
                    }
                    binding.newsItem2.tag = viewModel.hotNewsList[index]
                    binding.newsItem2.text = viewModel.hotNewsList[index].title
                    //news1
                    val translateOut = TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f
                    )
                    translateOut.duration = 500L
                    binding.newsItem1.startAnimation(translateOut)
                    val translateIn = TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
                    )
                    translateIn.duration = 500L
                    binding.newsItem2.startAnimation(translateIn)
                    viewModel.curNews = index
                    // After the first 4 s tick the loop repeats every 2 s for as long as at least
                    // two hot news items exist.
                    if (handle.hasMessages(WHAT_NEWS_ANIM)) {
                        handle.removeMessages(WHAT_NEWS_ANIM)
                    }
                    handle.sendEmptyMessageDelayed(WHAT_NEWS_ANIM, 2000L) //开启轮播
                }
            }
            WHAT_REFRESH -> {
                // Exceptions from the delayed refresh are caught and printed so a late message
                // cannot crash the app.
                try {
                    refreshData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun qrLogin(type: String, key: String) {
        showLoadingDialog()
        // The scan-login call runs on the io scheduler with results on the main thread. On success
        // it opens ScanLoginActivity with the same type and key, and on error it shows the error
        // message. Either way the loading dialog is hidden first.
        val disposable = ApiClient.apiService.loginScanSuccess(key, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                ScanLoginActivity.start(requireActivity(), type, key)
            }, {
                hideLoadingDialog()
                ToastManager.show(activity, it.getErrorMsg())
            })
        // The subscription is kept in compositeDisposable together with the fragment's other
        // subscriptions.
        compositeDisposable.add(disposable)
    }

    private fun handleScanResult(content: String) {
        // OkHttp's HttpUrl.parse returns null for anything that is not a well-formed http or https
        // URL, so other scanned text only gets a toast.
        val httpUrl = HttpUrl.parse(content)
        if (httpUrl == null) {
            ToastManager.show(activity, "未知的扫描内容")
            return
        }
        val fragmentActivity = activity ?: return
        // A URL with no zctype is treated as an ordinary link, which the user must confirm before
        // it opens with ACTION_VIEW.
        val type = httpUrl.queryParameter("zctype")
        if (type.isNullOrBlank()) {
            AlertDialog.Builder(fragmentActivity)
                .setTitle("是否打开此链接?")
                .setMessage(content)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.open_url) { _, _ ->
                    val uri = Uri.parse(content)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
                .create()
                .show()
            return
        }
        // zctype "10" is a QR login using key, "11" opens an order by orderId, and "12" loads
        // sample info using the bidId parameter. Missing or blank parameters return silently, and
        // any other type shows not_support_update.
        when (type) {
            "10" -> {
                val qrKey = httpUrl.queryParameter("key")
                if (qrKey.isNullOrBlank()) {
                    return
                }
                qrLogin(type, qrKey)
            }
            "11" -> {
                //订单
                val orderId = httpUrl.queryParameter("orderId")
                if (orderId.isNullOrBlank()) {
                    return
                }
                OrderDetailActivity.start(requireActivity(), orderId.toLongOrZero())
            }
            "12" -> {
                //样品
                val sampleId = httpUrl.queryParameter("bidId")
                if (sampleId.isNullOrBlank()) {
                    return
                }
                viewModel.getSampleInfo(sampleId)
            }
            else -> ToastManager.show(fragmentActivity, R.string.not_support_update)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // parseActivityResult returns null for request codes that are not the scanner's, so other
        // results fall through to the department check. A scan with null contents, such as a
        // cancelled one, is ignored.
        val scanCodeResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        when {
            scanCodeResult != null -> {
                if (scanCodeResult.contents != null) {
                    handleScanResult(scanCodeResult.contents)
                }
            }
            requestCode == REQ.SELECT_DEPART.value -> {
                // When no department comes back, the model is null and the values fall back to the
                // user's own department or enterprise name. The statistics are then reloaded for
                // the chosen department.
                val model = data?.getParcelableExtra<DepartmentModel>("departModel")
                val user = AppManager.shared.userModel
                viewModel.statDepartmentId = model?.id ?: user?.deptId
                viewModel.statDepartmentName =
                    model?.name ?: user?.deptName ?: user?.enterpriseName
                binding.statisticContainer.statDepartNameTv.text = viewModel.statDepartmentName
                showLoadingDialog()
                viewModel.getStatistic()
            }
            else -> {

            }
        }
    }

    /**
     * Opens the radar payment screen with the pay info from getRadarPayCheckInfo, which is started
     * by the buy banner.
     */
    private fun radarPayInfoObserver(it: AddValuePayInfo) {
        BidRadarPayActivity.start(requireActivity(), it)
    }

    /**
     * Replaces everything in the bid container with the radar subscription header; bidListData
     * later appends logged-in bid rows beneath it. It sets up one of three states: subscribed,
     * rights but no subscription, or no rights.
     */
    private fun radarSettingsObserver(settings: RadarSettingsModel) {
        binding.bidContainer.isVisible = true
        binding.bidContainer.removeAllViews()
        val titleItem = ItemHomeSubscribeTitleBinding.inflate(layoutInflater)
        // A VIP or a bought service counts as having radar rights. The header's vip icon is
        // enabled from settings.vip, a different field from addValueModel.vipFlag.
        val vipFlag = settings.addValueModel?.vipFlag == true
        titleItem.vipFlagIv.isEnabled = settings.vip
        if (vipFlag || settings.addValueModel?.buyFlag == true) {
            if (settings.isSubscribe) {
                titleItem.subSettingContainer.isVisible = true
                titleItem.homeSubAreBtn.text =
                    if (settings.provinceNames.isNotEmpty()) {
                        settings.provinceNames.joinToString(",")
                    } else {
                        getString(R.string.no_settings)
                    }
                titleItem.homeSubTypeBtn.text =
                    if (settings.categoryNames.isNotEmpty()) {
                        settings.categoryNames.joinToString(",")
                    } else {
                        getString(R.string.no_settings)
                    }
                // The "no appropriate bid" hint appears only when listSize is zero or negative.
                titleItem.homeNoSubscribeBidTv.isVisible = settings.listSize <= 0
                titleItem.homeNoSubscribeBidTv.text = getString(R.string.no_appropriate_bid)
                hasRadarRights = true
                titleItem.homeMoreBtn.setOnClickListener {
                    RadarBidListActivity.start(requireActivity(), settings)
                }
                // VIPs see the vip icon and no end time, while buyers see the end time; the text
                // is null when endTime is null or empty.
                titleItem.vipFlagIv.isVisible = vipFlag
                titleItem.radarEndTimeTv.isVisible = !vipFlag
                titleItem.radarEndTimeTv.text =
                    if (settings.addValueModel?.endTime.isNullOrEmpty()) {
                        null
                    } else {
                        getString(R.string.service_end_time_mx, settings.addValueModel!!.endTime!!)
                    }
            } else {
                // With rights but no subscription, the filter row is hidden and the
                // no_subscript_bid hint is shown. "More" still opens the radar list with these
                // settings.
                hasRadarRights = true
                titleItem.vipFlagIv.isVisible = vipFlag
                titleItem.radarEndTimeTv.isVisible = !vipFlag
                titleItem.subSettingContainer.isVisible = false
                titleItem.homeNoSubscribeBidTv.isVisible = true
                titleItem.homeNoSubscribeBidTv.text = getString(R.string.no_subscript_bid)
                titleItem.radarEndTimeTv.text =
                    if (settings.addValueModel?.endTime.isNullOrEmpty()) {
                        null
                    } else {
                        getString(R.string.service_end_time_mx, settings.addValueModel!!.endTime!!)
                    }
                titleItem.homeMoreBtn.setOnClickListener {
                    RadarBidListActivity.start(requireActivity(), settings)
                }
            }
        } else {
            // Without rights, the buy banner is shown and starts the pay check for addValueModel.
            // "More" only shows radar_settings_tip, and hasRadarRights is cleared.
            hasRadarRights = false
            titleItem.subSettingContainer.isVisible = false
            titleItem.homeNoSubscribeBidTv.isVisible = false
            titleItem.buyBanner.isVisible = true
            titleItem.buyBanner.setOnClickListener {
                settings.addValueModel?.let { viewModel.getRadarPayCheckInfo(it) }
            }
            titleItem.bottomLine.isVisible = false
            titleItem.homeMoreBtn.setOnClickListener {
                ToastManager.show(requireContext(), R.string.radar_settings_tip)
            }
            titleItem.vipFlagIv.isVisible = false
            titleItem.radarEndTimeTv.isVisible = false
        }
        binding.bidContainer.addView(titleItem.root)
    }

    companion object {
        /**
         * Handler message codes: WHAT_NEWS_ANIM advances the hot-news ticker and WHAT_REFRESH runs
         * refreshData; handleMessage switches on them.
         */
        private const val WHAT_NEWS_ANIM = 0
        private const val WHAT_REFRESH = 1
    }

}
