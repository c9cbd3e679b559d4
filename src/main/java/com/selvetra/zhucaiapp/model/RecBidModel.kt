package com.selvetra.zhucaiapp.model

import java.util.ArrayList

//招标推荐
data class RecBidModel (
    var id : Long =0,
    //标题
    var bidContent : String ? = null,
    //省份
    var deliveryAddress : String  ? = null,
    //预估金额
    var moneyEstimated : Double =0.0,
    //预算单位名称
    var purchaserName : String ? = null,
    //关心人数
    var concernsCount: Int =0,
    //权重值
    var weight: Int =0,
    var tagList: ArrayList<String>  = ArrayList()
)
