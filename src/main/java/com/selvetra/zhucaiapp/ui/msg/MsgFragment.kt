/*
 * Shows the recent-conversation list of the messages tab and sends each tapped row to the screen
 * that matches it. The adapter is built over the view model's own contentList, so each observer
 * only has to notify the adapter after that list changes in place. The list reloads through
 * getRecentList when the view is created, on resume, when the fragment is shown again, on
 * pull-to-refresh and on each NEW_MSG broadcast. Deleting and pinning go through the view model,
 * and their results come back through its LiveData.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.ChatModel
import com.selvetra.zhucaiapp.ui.BaseBindingFragment
import com.selvetra.zhucaiapp.databinding.FragmentMsgBinding

class MsgFragment : BaseBindingFragment<FragmentMsgBinding>() {
    private lateinit var viewModel: MsgViewModel
    private lateinit var adapter: MsgAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = getViewModel(MsgViewModel::class.java)

        binding.noticeBtn.setOnClickListener {
            NoticeActivity.start(requireActivity())
        }
        binding.enterpriseNameTv.setOnClickListener {
            ContactActivity.start(requireActivity())
        }
        binding.outContactTv.setOnClickListener {
            OutContactActivity.start(requireActivity())
        }

        // The top bar is hidden for the ZCJZ_111 account; the divider follows the top bar
        binding.topBar.isVisible = AppManager.shared.userModel?.username?.uppercase() != "ZCJZ_111"
        // This must run after topBar's visibility is set, because the divider copies that result.
        binding.divider.isVisible = (binding.topBar.visibility != View.GONE)

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(getActivity()))
        // Load-more is off, so a pull-down refresh is the only reload this layout triggers.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getRecentList()
        }

        // The adapter holds the same list object the view model exposes, which is why
        // notifyDataSetChanged alone shows its changes.
        adapter = MsgAdapter(requireActivity(), viewModel.contentList)
        binding.mainLV.adapter = adapter
        // The contract type is checked before userId, so a SYSTEM or WORK_NOTICE row opens its own
        // screen whatever its userId. A negative userId opens chat with true and passes the row as
        // model. Any other row passes true only when sameCompany is false, and passes groupId only
        // when isService is set.
        binding.mainLV.setOnItemClickListener { _, _, position, _ ->
            val item = adapter.getItem(position)
            if (item.chatContractType == "SYSTEM") {
                SysMsgActivity.start(requireActivity())
            } else if (item.chatContractType == "WORK_NOTICE") {
                WorkMsgActivity.start(requireActivity())
            } else if (item.userId < 0) {
                ChatActivity.start(requireActivity(), item.userId, true, isService = viewModel.isService, chatModel = item)
            } else {
                ChatActivity.start(
                    requireActivity(),
                    item.userId,
                    !item.sameCompany,
                    isService = viewModel.isService,
                    groupId = if (viewModel.isService) item.groupId else null
                )
            }
        }
        // Menu id 0 asks for confirmation before deleting. Id 1 calls setMessageTop with true and
        // id 2 calls it with false.
        binding.mainLV.setOnMenuItemClickListener { _, v, position ->
            when (v.id) {
                0 -> {
                    showDeleteDialog(adapter.getItem(position))
                }

                1, 2 -> {
                    viewModel.setMessageTop(adapter.getItem(position), v.id == 1)
                }
            }
            true
        }

        viewModel.contentListData.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
            // This ends the refresh animation on every list update, whatever started the load.
            binding.refreshLayout.finishRefresh()
        }
        viewModel.getRecentList()

        viewModel.noticeData.observe(viewLifecycleOwner) {
            binding.noticeTv.text = it.title
        }
        viewModel.getNotice()

        viewModel.deleteData.observe(viewLifecycleOwner) {
            // The row is removed here when deleteData emits, not when the dialog is confirmed.
            viewModel.contentList.remove(it)
            adapter.notifyDataSetChanged()
        }

        // The receiver is registered here and unregistered in onDestroyView, so it lasts exactly
        // as long as the view.
        registerBroadcastReceiver(ACTION.NEW_MSG)
    }

    override fun onResume() {
        super.onResume()
        viewModel.getRecentList()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A fragment that is hidden and then shown does not get onResume, so it reloads here when
        // it becomes visible again.
        if (!hidden) viewModel.getRecentList()
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        intent.action?.apply {
            when (this) {
                // Only NEW_MSG is handled, and other actions are ignored.
                ACTION.NEW_MSG.value -> {
                    viewModel.getRecentList()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterBroadcastReceiver()
    }

    private fun setTop(position: Int) {

    }

    private fun showDeleteDialog(msgModel: ChatModel) {
        // The positive button only calls deleteMessage, and the list changes later through the
        // deleteData observer. Cancel has a null listener, so it just dismisses the dialog.
        AlertDialog.Builder(requireActivity())
            .setMessage(R.string.sure_delete_msg)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.delete) { _: DialogInterface, _: Int ->
                viewModel.deleteMessage(msgModel)
            }.create().show()
    }
}
