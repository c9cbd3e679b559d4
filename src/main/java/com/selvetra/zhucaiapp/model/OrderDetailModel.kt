/*
 * Holds the detail of one order as plain mutable properties: contract dates, numbers and amounts
 * (kept as strings), three lists of FileModel attachments, a product list, contact phones and
 * self-run carrier data. Every parameter has a default, so an instance can be built with no
 * arguments and filled in afterwards.
 */
package com.selvetra.zhucaiapp.model

/**
 * Being a data class, equals, hashCode and copy cover every constructor property. copy is shallow,
 * so a copied instance shares the same ArrayList objects as the original.
 */
data class OrderDetailModel(
    //"协议交货日期"
    var AggrementDeliveryDate : String="",
    //实付金额（元）
    var actualAmountPaid:String = "",
    //"协议签订地址"
    var aggrementAddress : String="",
    //"合同有效期"
    var contractEffectiveTime : String="",
    //合同ID
    var contractId: Long= 0,
    //合同编号
    var contractNumZhucai: String = "",
    //发起人上传的合同附文
    var contractRunAttachmentsList: ArrayList<FileModel> = ArrayList(),
    //合同附件
    var contractRunAttachmentsListStr :ArrayList<FileModel> = ArrayList(),
    //合同会签的可下载的文件列表
    var contractRunCheckList : ArrayList<FileModel> = ArrayList(),
    //状态
    var logisticsOrderType: Int = 0,
    var logisticsOrderTypeStr: String = "",
    //"金额（元）"
    var moneyEstimated: String="",
    //发起人
    var personSite: String = "",
    var phoneChecked: String= "",
    var phoneSupplier: String = "",
    var productListTitle: String = "",
    var productLists : ArrayList<ProductModel> = ArrayList(),
    var purchaseIntro: String = "",
    var remark: String = "",
    //物流自运
    var selfLogisticCarrier: String = "",
    var selfLogisticCarrierPhone:String = "",
    var selfLogisticDeliveryDate: String = "",
    var supplierContact:String=""

)
