/*
 * Holds one news article's fields as a mutable record, with every property defaulted so an
 * instance can be created with no arguments.
 */
package com.selvetra.zhucaiapp.model

/**
 * Equality and hashCode cover all fields, and since each is a var, editing one changes the hash.
 * Only icon and publishType may be null; other fields default to zero or empty.
 */
data class NewsModel(
    var id: Long = 0, // 文章ID
    var columnType: String = "",
    var icon: String? = null, // icon
    var isTop: Int = 0, // 头条，默认0
    var prePublishTime: String = "", // 预发时间
    var publishTime: String = "", // 发布时间
    var publishType: Int? = null, // 发布类型
    var source: String = "", // 来源
    var title: String = "", // 文章标题
    var hotspotPriority: Int = 0, // 专题优先级
    var hotspotStatus: Int = 0, // 专题状态
    var keynote: String = "", // 摘要
    var content: String = "", // 内容
    var columnTypeName: String = "", // 文章类型名称
    var browseVolume: Int = 0
)
