/*
 * Plain data holder for one quota consumption record, with nullable text fields and integer codes
 * that default to zero.
 */
package com.selvetra.zhucaiapp.model

/**
 * Every property has a default value, so an empty instance can be built with no arguments.
 */
data class TsFreeRecordModel(
    /**
     * 配额消耗日期
     */
    var date: String? = null,
    /**
     * 配额消耗日期年-月-日
     */
    var dateYmd: String? = null,
    /**
     * 服务结束时间
     */
    var endTime: String? = null,
    /**
     * 配额变化
     */
    var quotaChange: String? = null,
    /**
     * 备注
     */
    var remark: String? = null,
    /**
     * 服务水平
     */
    var serviceLevel: Int = 0,
    /**
     * 服务开始时间
     */
    var startTime: String? = null,
    /**
     * 用印类型
     */
    var usedType: Int = 0
)
