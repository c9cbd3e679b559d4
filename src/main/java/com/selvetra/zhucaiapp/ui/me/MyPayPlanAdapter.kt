/*
 * Renders payment plan rows from a list it shares with its owner, reusing row views through
 * getHolderBinding. The signed-in user's accountType picks which party is shown, and only the
 * contract creator gets a clickable chat icon. Row buttons come from operateAppList, filtered to
 * four operate types, plus a fixed view-contract entry of type 1000 that is always added last.
 * Each button and container stores its model in tag, so one shared onClickListener can tell them
 * apart. getView needs a non-null parent and a logged-in userModel, or the !! throws.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemMyPayPlanBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.PayPlanModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class MyPayPlanAdapter(private val list: ArrayList<PayPlanModel>, private val onClickListener: View.OnClickListener? = null) : BaseAdapter() {
    override fun getItem(position: Int) = list[position]

    /**
     * Uses the plan's tId as the row id.
     */
    override fun getItemId(position: Int) = list[position].tId

    override fun getCount() = list.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val ctx = parent!!.context
        val binding = convertView.getHolderBinding(ItemMyPayPlanBinding::class.java, ctx)
        val item = list[position]
        val user = AppManager.shared.userModel!!
        binding.bidContentTv.text = ctx.getString(R.string.pay_plan_x,item.contractNumZhucai)
        binding.createUserTv.text = item.linkMan
        binding.createUserTv.visibility = View.GONE


        // Types 1 and 3 wrap the order number in the check-pay text, type 2 shows a fixed pre-pay
        // label, and any other type shows the raw orderNum.
        binding.contractCodeTv.text = when (item.type) {
            1 -> ctx.getString(R.string.check_pay_x, item.orderNum)
            2 -> ctx.getString(R.string.contract_pre_pay)
            3 -> ctx.getString(R.string.check_pay_x, item.orderNum)
            else -> item.orderNum
        }


        //先设死不显示
        binding.createUserTv.visibility = View.GONE

        val isCreator = item.contractCreater == user.tId
        binding.itemChatIv.visibility = if (isCreator) View.VISIBLE else View.GONE
        binding.itemChatContainer.tag = item
        // Passing null removes a listener that a recycled view may still hold from a creator's
        // row.
        binding.itemChatContainer.setOnClickListener(if (isCreator) onClickListener else null)

        binding.contractPriceTv.text = "${item.amount}元"
        binding.createTimeTv.text = item.scheduleStartTime
        // Account type 1 sees the supplier label and name; every other type sees the purchaser.
        binding.enterpriseTTv.text = ctx.getString(if(user.accountType == 1)R.string.supplier_m else R.string.purchaser_m)
        binding.enterpriseTv.text = if(user.accountType == 1) item.supplierName else item.purchaseName
        binding.statusTv.text = item.mainLineName

        //过滤按钮数据
        val dataList = arrayListOf<OperateModel>()
        item.operateAppList.forEach {
            // Stamps each operate model with this row's position, so a handler that reads the tag
            // can find the row.
            it.index = position
            if (it.operateType == 2 || it.operateType == 4 || it.operateType == 6 || it.operateType == 15)
                dataList.add(it)
        }
        //查看合同最后加上
        dataList.add(OperateModel(ctx.getString(R.string.go_contract), 1000).apply { index = position })


        // Example: two matching operations plus view-contract make 3 entries, which shows buttons
        // 1 to 3 and hides more. Four entries show buttons 1 and 2, hide button 3 because it needs
        // exactly 3, and show more.
        binding.itemBtn1.visibility = if(dataList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.itemBtn2.visibility = if(dataList.size >= 2) View.VISIBLE else View.GONE
        binding.itemBtn3.visibility = if(dataList.size == 3) View.VISIBLE else View.GONE
        binding.itemMoreBtn.visibility = if(dataList.size > 3) View.VISIBLE else View.GONE
        // The visibility checks also guard the dataList indexes below.
        if(binding.itemBtn1.visibility == View.VISIBLE){
            binding.itemBtn1.tag = dataList[0]
            binding.itemBtn1.text = dataList[0].operateName
            binding.itemBtn1.setOnClickListener(onClickListener)
        }
        if(binding.itemBtn2.visibility == View.VISIBLE){
            binding.itemBtn2.tag = dataList[1]
            binding.itemBtn2.text = dataList[1].operateName
            binding.itemBtn2.setOnClickListener(onClickListener)
        }
        if(binding.itemBtn3.visibility == View.VISIBLE){
            binding.itemBtn3.tag = dataList[2]
            binding.itemBtn3.text = dataList[2].operateName
            binding.itemBtn3.setOnClickListener(onClickListener)
        }
        if(binding.itemMoreBtn.visibility == View.VISIBLE){
            val moreList = arrayListOf<OperateModel>()
            // Starts at index 2 because button 3 is hidden whenever more is shown, so entries from
            // the third one on go into the more list.
            for (i in 2 until dataList.size){
                moreList.add(dataList[i])
            }
            binding.itemMoreBtn.tag = moreList
            binding.itemMoreBtn.setOnClickListener(onClickListener)
        }



        return binding.root
    }

}
