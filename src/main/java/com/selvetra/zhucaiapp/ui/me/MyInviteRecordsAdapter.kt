/*
 * Fills each invite-record row with its 1-based index, company name, time, prize status and prize
 * name. A row whose prizeStatus is "1" gets a blue "choose prize" label that opens
 * PrizeChooseDialog, filled from AppManager.shared.prizeList. Confirming a choice sends it to the
 * server, shows a toast and refreshes the screen through its binding.
 */
package com.selvetra.zhucaiapp.ui.me

import android.graphics.Color
import android.widget.BaseAdapter

import com.selvetra.zhucaiapp.databinding.ActMyInviteRecordsBinding
import com.selvetra.zhucaiapp.databinding.ItemInviteRecordsBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.InviteRecordsModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.utils.getHolderBinding
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.widget.PrizeChooseDialog

class MyInviteRecordsAdapter(private val list: ArrayList<InviteRecordsModel>,
                             private val activity: android.app.Activity,
                             private val binding: ActMyInviteRecordsBinding) : BaseAdapter() {
    override fun getCount() = list.size

    override fun getItem(position: Int) = list[position]

    override fun getItemId(position: Int) = 1L

    private var prizeName = ""

    override fun getView(position: Int, convertView: android.view.View?, parent: android.view.ViewGroup?): android.view.View {
        // Needs a non-null parent; it supplies the context used to build the row binding.
        val ctx = parent!!.context
        // The row binding is produced by getHolderBinding from convertView and the context.
        val binding = convertView.getHolderBinding<ItemInviteRecordsBinding>(ItemInviteRecordsBinding::class.java, ctx)
        val item = getItem(position)

        binding.indexTv.text = (position + 1).toString()
        binding.enterpriseNameTv.text = item.enterpriseName
        binding.acquireTimeTv.text = item.acquireTime
        // Status "1" is the only case with a clickable label. The status is checked again at tap
        // time against the same item.
        if(item.prizeStatus=="1"){
            binding.prizeStatusTv.text = "选择奖品"
            binding.prizeStatusTv.setTextColor(Color.BLUE)
            binding.prizeStatusTv.setOnClickListener {
                if(item.prizeStatus=="1"){
                    getChoosePrizeDialog(item.id,binding)
                }
            }
        }else{
            // For other statuses, lottoDrawStatus "2" shows "待发放" (pending), and anything else
            // shows "已发放" (issued), in black.
            if(item.lottoDrawStatus=="2"){
                binding.prizeStatusTv.text = "待发放"
            }else{
                binding.prizeStatusTv.text = "已发放"
            }
            binding.prizeStatusTv.setTextColor(Color.BLACK)
            binding.prizeStatusTv.setOnClickListener(null)
        }

        // An empty prizeName shows "暂未选择" (not chosen yet) in gray.
        if(item.prizeName.isEmpty()){
            binding.giftTv.text = "暂未选择"
            binding.giftTv.setTextColor(Color.GRAY)
        }else{
            binding.giftTv.setTextColor(Color.BLACK)
            binding.giftTv.text = item.prizeName
        }

        return binding.root
    }

    /**
     * The negative button is the one that submits. The positive button only closes the dialog.
     */
    private fun getChoosePrizeDialog(modelId:Long,view: ItemInviteRecordsBinding) {
        PrizeChooseDialog.Builder(this.activity,modelId,AppManager.shared.prizeList)
                .setNegativeButton { dialog, _ ->
                    if(PrizeChooseDialog.Builder.prizeName==""){
                        ToastManager.show(activity,"请选择奖品")
                    }else{
                        // The dialog's shared static prizeName is what is sent as the prize id. If
                        // it is empty, the code shows a toast and the dialog stays open.
                        var prizeId=PrizeChooseDialog.Builder.prizeName
                        addInviteRecordPrice(modelId,prizeId)
                        // The dialog closes right after the request starts; the toast and the
                        // refresh follow the server's answer.
                        dialog.dismiss()
                    }
                }
                .setPositiveButton { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
    }

    /**
     * On success a toast is shown and the records reload; on failure a toast reports it.
     */
    private fun addInviteRecordPrice(modelId:Long,prizeId:String){
        request(
            ApiClient.getApiService()
                .addInviteRecordPrize(modelId,prizeId),
            {
                ToastManager.show(activity,"选择成功")
                // This binding is the class property, the screen's binding, not the row
                // binding inside getView. autoRefresh reloads the records.
                binding.refreshLayout.autoRefresh()
            },
            {
                ToastManager.show(activity,"选择失败")
            }
        )
    }
}
