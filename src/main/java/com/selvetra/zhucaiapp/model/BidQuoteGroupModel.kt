/*
 * Holds one supplier's bid reply: supplier and salesperson identifiers, stage and flag integers,
 * its quote line items in tendererVoList, an optional bond record in bmr, and ranking fields.
 * Every property is mutable with a default, so an instance can start empty and be filled field by
 * field.
 */
package com.selvetra.zhucaiapp.model

import java.util.ArrayList

/**
 * As a data class, equality and copy cover all constructor properties; copy is shallow, so copies
 * share the same tendererVoList list.
 */
data class BidQuoteGroupModel(
    var bidReplyId: Long = 0,

    /// <summary>
    /// 供应商ID
    /// </summary>
    var supplierId: Long = 0,

    /// <summary>
    /// 供应商名称
    /// </summary>
    var supplierName: String = "",

    /// <summary>
    /// 阶段
    /// </summary>
    var stage: Int = 0,

    /// <summary>
    /// 是否标记备选
    /// </summary>
    var mark: Int = 0,

    /// <summary>
    /// 业务员ID
    /// </summary>
    var supplierSaleId: Long = 0,

    /// <summary>
    /// 合作厂商
    /// </summary>
    var cooperationSupplier: String? = null,

    /// <summary>
    /// 是否中标
    /// </summary>
    var selected: Int = 0,

    /// <summary>
    /// 报价详情：
    /// </summary>
    var tendererVoList: ArrayList<BidQuoteModel> = ArrayList(),


    // 保证金
    var bmr: BondRecordModel? = null,


    var serviceLevel: Int = 0,

    var bidDecisionType : Int = 0,

    var bidSuccessSort: Int = 0,

    var bidSuccessSortView: String? = null
)
