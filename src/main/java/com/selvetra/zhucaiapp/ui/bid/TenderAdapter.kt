/*
 * Binds a list of ProductModel items into bid rows whose price inputs recompute each item's total
 * and write it back into the model. getView picks a mode from classify: 1 and 3 use the
 * float-price section, where the typed value moves the base price esPrice up or down according to
 * floatRule; 2 multiplies a typed lease price by leaseTerm; other values use a plain unit price.
 * Every price watcher calls priceChanged after updating the model, so the host can re-sum totals.
 * Rows can be recycled, so each bind clears old watchers before attaching new ones and then
 * restores the stored text.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.annotation.SuppressLint
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemProductTenderBinding
import com.selvetra.zhucaiapp.model.ProductModel
import com.selvetra.zhucaiapp.utils.PercentTextWatcher
import com.selvetra.zhucaiapp.utils.PriceTextWatcher
import com.selvetra.zhucaiapp.utils.addTextWatcher
import com.selvetra.zhucaiapp.utils.clearTextWatcher
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.utils.getColorById
import com.selvetra.zhucaiapp.utils.getHolderBinding
import com.selvetra.zhucaiapp.utils.toDoubleOrZero

class TenderAdapter(private val list: ArrayList<ProductModel>): BaseAdapter() {
    /**
     * Called after any price watcher has updated an item's priceTotal; the default does nothing,
     * so the host must replace it to react.
     */
    var priceChanged:(()->Unit)={}
    override fun getCount(): Int {
       return list.size
    }

    override fun getItem(position: Int): ProductModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        // tId serves as the stable row id.
        return list[position].tId
    }

    @SuppressLint("SetTextI18n")
    @SuppressWarnings("All")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // parent is asserted non-null; its context is also cast to View.OnClickListener below to
        // receive row clicks.
        val ctx = parent!!.context
        // getHolderBinding is given convertView, so a reused row can arrive here; that is why
        // visibilities, listeners and watchers are reset on every bind.
        val binding = getHolderBinding(convertView, ItemProductTenderBinding::class.java, ctx)
        val item = list[position]
        binding.productNameTv.text = ctx.getString(R.string.product_category_x,position+1,item.productCategory)
        binding.bidCountTv.text = ctx.getString(R.string.bid_count_x,item.productQuantity,item.productUnit)
        binding.introTv.text = item.intro(ctx)
        // The label appears for classify 1, 2 and 3; 2 uses the lease-time label and the others
        // the reference-price label.
        binding.floatPriceTv.visibility = if(item.classify== 1||item.classify== 2||item.classify==3){View.VISIBLE}else{View.GONE}
        if(binding.floatPriceTv.visibility== View.VISIBLE){
            val hint = ctx.getString(when(item.classify){
                2-> R.string.lease_time_mx
                else->R.string.refer_price_mx
            })
            val cs = "$hint${item.mcppReferPriceApp}"
            val spannableString = SpannableStringBuilder(cs)
            val color1 = ctx.getColorById(R.color.colorTextBlack)
            // Only the label part gets the black colour; e.g. a 5-character hint colours
            // characters 0 to 5, leaving the price after it in the default colour.
            spannableString.setSpan(
                ForegroundColorSpan(color1),
                0,
                hint.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.floatPriceTv.text = spannableString
        }
        // Float mode covers only classify 1 and 3, so classify 2 falls through to the plain price
        // container.
        binding.floatPriceContainer.visibility = if(item.classify == 1
            ||item.classify == 3){View.VISIBLE}else{View.GONE}
        binding.priceContainer.visibility = if(binding.floatPriceContainer.visibility == View.VISIBLE)View.GONE else {View.VISIBLE}
        binding.priceUnitTTv.text = if(item.classify!=2)ctx.getString(R.string.unit_price_n) else ctx.getString(R.string.unit_price_nx,item.leaseUnit)
        when(item.classify){
            1->binding.websiteTv.setTextColor(ctx.getColorById( R.color.colorTextBlue))
            2-> binding.websiteTv.setTextColor(ctx.getColorById(R.color.colorTextBlack))
        }
        val floatMode = binding.floatPriceContainer.visibility == View.VISIBLE
       if(floatMode){
           binding.websiteTv.text = item.mcppEntity?.websiteName
           // The click listener is attached only when a website URL exists, with mcppEntity in the
           // tag for the handler; otherwise it is cleared so a reused row does not keep a previous
           // item's listener.
           if(!item.mcppEntity?.websiteUrl.isNullOrEmpty()){
               binding.websiteTv.tag=item.mcppEntity
               binding.websiteTv.setOnClickListener(ctx as?View.OnClickListener)
           } else {
               binding.websiteTv.setOnClickListener(null)
           }
           binding.areaTv.text = item.mcppEntity?.area
           binding.areaBtn.tag = item
           binding.areaBtn.setOnClickListener(
               ctx as? View.OnClickListener
           )
           // 设置浮动 带入到页面上
           binding.ruleBtn.tag = item
           binding.ruleBtn.setOnClickListener(
               ctx as? View.OnClickListener
           )

           val rule =  item.mcppEntity?.floatRule
           // Adding applies only when floatRule is exactly "ADD"; any other value, including null,
           // subtracts.
           val addRule =(rule=="ADD")
           if(!rule.isNullOrEmpty()){
               // The display text is looked up in floatPriceRule by the rule key.
               val ruleDisplay =  item.mcppEntity?.floatPriceRule?.get(rule!!)
               binding.ruleTv.text = ruleDisplay
           }

           // 预计成交单价
           binding.predictPriceTv.text = ctx.getString(R.string.predict_price_x,item.mcppEntity?.esPrice ?:"0",item.productUnit)

          binding.unitTv.text = if (item.classify== 3)"%" else ctx.getString(R.string.yuan_unit_x, item.productUnit)
           // 要拿到 预计成交价作为 计算的参数
           binding.floatPriceInput.tag = item
           // esPrice is parsed once here and captured by both watchers, with 0 when it is missing
           // or unparsable.
           val basePrice = item.mcppEntity?.esPrice.toDoubleOrZero()
             // Removing the previous bind's watchers keeps a reused input from updating another
             // item.
             binding.floatPriceInput.clearTextWatcher()
           when(item.classify) {
               3 -> {
                   binding.floatPriceInput.addTextWatcher(
                       PercentTextWatcher(if(!addRule)2 else 3,binding.floatPriceInput){
                           // The item is read from the tag, which was set to the current item just
                           // above.
                           val itemInside = it.tag as ProductModel
                           itemInside.mcppEntity?.floatValue = it.text.toString()
                           if(it.text.toString().isBlank()){
                               itemInside.priceTotal = "0"
                               binding.itemTotalPrice.text = itemInside.priceTotal
                           } else {
                               val price = it.text.toString().trim().toDoubleOrZero()
                               val qty = itemInside.productQuantity.trim()
                               // Percentage mode: base 100, input 5 gives 105 with ADD and 95
                               // otherwise; with quantity "10" the total is "1050.00".
                               val actualPriceCal = basePrice+(basePrice*price/100*(if(addRule)1 else -1))
                               val priceTotalCal = actualPriceCal*(qty.toDoubleOrNull()?:0.0)
                               itemInside.priceTotal = priceTotalCal.formatStr(2)
                               binding.itemTotalPrice.text = itemInside.priceTotal
                           }
                           priceChanged()
                       }
                   )
               }
               else -> {
                   binding.floatPriceInput.addTextWatcher(
                       PriceTextWatcher(if(addRule)null else basePrice,binding.floatPriceInput){
                           val itemInside = it.tag as ProductModel
                           itemInside.mcppEntity?.floatValue = it.text.toString()
                           if(it.text.toString().isBlank()){
                               itemInside.priceTotal = "0"
                               binding.itemTotalPrice.text = itemInside.priceTotal
                           } else {
                               val price = it.text.toString().trim().toDoubleOrZero()
                               val qty = itemInside.productQuantity.trim()
                               // Absolute mode: base 100, input 5 gives 105 with ADD and 95
                               // otherwise, then it is multiplied by quantity.
                               val actualPriceCal = basePrice+(price*(if(addRule)1 else -1))
                               val priceTotalCal = actualPriceCal*qty.toDoubleOrZero()
                               itemInside.priceTotal = priceTotalCal.formatStr(2)
                               binding.itemTotalPrice.text = itemInside.priceTotal
                           }
                           priceChanged()
                       }
                   )
               }
           }

           // Called after the watcher is attached, so restoring the saved float value goes through
           // the same total calculation.
           binding.floatPriceInput.setText(item.mcppEntity?.floatValue)
       } else {
          if(item.classify== 2){
              binding.remarkTv.visibility = binding.line.visibility
              binding.priceUnitInput.tag = item
              binding.itemTotalPrice.text = item.priceTotal
              binding.priceUnitInput.clearTextWatcher()
              // 单价乘以租期得到实际单价
              binding.priceUnitInput.addTextWatcher(
                  PriceTextWatcher(null, binding.priceUnitInput) {
                      val itemInside = it.tag as ProductModel
                      val priceUnitStr = it.text.toString().trim()
                      // leaseTerm is read from the closure's item, not the tagged one. Example:
                      // price 20 with leaseTerm 3 gives "60.00"; that rounded string is parsed
                      // again, so quantity 4 gives a total of "240.00".
                      val priceUnitAct = priceUnitStr.toDoubleOrZero() * item.mcppEntity?.leaseTerm.toDoubleOrZero()
                      val priceUnitActStr = priceUnitAct.formatStr(2)
                      val qty = itemInside.productQuantity.trim()
                      val priceTotalCal = priceUnitActStr.toDoubleOrZero() * qty.toDoubleOrZero()
                      // priceUnit keeps the lease-adjusted unit price, while leasePrice keeps the
                      // raw typed value restored on the next bind.
                      itemInside.priceUnit = priceUnitActStr
                      itemInside.priceTotal = priceTotalCal.formatStr(2)
                      itemInside.mcppEntity?.leasePrice = priceUnitStr
                      binding.itemTotalPrice.text = itemInside.priceTotal
                      priceChanged()
                  }
              )
              // The raw lease price is restored, not priceUnit, because priceUnit already includes
              // the lease term.
              binding.priceUnitInput.setText(item.mcppEntity?.leasePrice)
          }else {
              binding.remarkTv.visibility = binding.line.visibility
              binding.priceUnitInput.tag = item
              binding.itemTotalPrice.text = item.priceTotal
              binding.priceUnitInput.clearTextWatcher()
              binding.priceUnitInput.addTextWatcher(
                  PriceTextWatcher(null, binding.priceUnitInput) {
                      val itemInside = it.tag as ProductModel
                      val priceUnitStr = it.text.toString().trim()
                      val qty = itemInside.productQuantity.trim()
                      // The typed unit price and the quantity each fall back to 0 when unparsable;
                      // e.g. "12.5" and "4" give a total of "50.00".
                      val priceTotalCal = priceUnitStr.toDoubleOrNull() ?: 0.0
                      val priceTotalNumber = qty.toDoubleOrNull() ?: 0.0
                      val priceTotalCalTemp = priceTotalCal * priceTotalNumber
                      itemInside.priceUnit = priceUnitStr
                      itemInside.priceTotal = priceTotalCalTemp.formatStr(2)
                      itemInside.mcppEntity?.leasePrice = priceUnitStr
                      binding.itemTotalPrice.text = itemInside.priceTotal
                      priceChanged()
                  }
              )
              // The stored unit price is restored after the watcher is attached, matching the
              // other modes.
              binding.priceUnitInput.setText(item.priceUnit)
          }
       }
        // remarkTv copied line's visibility in the branches above, before line is hidden here.
        binding.line.visibility = View.GONE
        // The title reads as an estimate in float mode and as a total otherwise.
        binding.itemTotalPriceTTv.text = ctx.getString(if(binding.floatPriceContainer.visibility== View.VISIBLE)R.string.estimated_price_m else R.string.total_price_m)
        // Clearing before setText keeps the restored remark from reaching the previous item's
        // watcher.
        binding.itemRemarkInput.clearTextWatcher()
        binding.itemRemarkInput.setText(item.remark)
        binding.itemRemarkInput.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The remark is written straight to the captured item; null text is stored as an
                // empty string.
                item.remark = s?.toString() ?: ""
            }

        })
        return binding.root
    }
}
