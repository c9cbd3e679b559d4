/*
 * Holds one related entry, with its title, answer, counters and audit fields as mutable
 * properties, each given a default so the class can be built without arguments.
 */
package com.selvetra.zhucaiapp.model

/**
 * Each Any() default is a separate instance, so two default-built models never compare equal.
 */
data class AICSRelateModel (
    var answer: String = "",
    var askTimes: Int = 0,
    var createTime: Any = Any(),
    var createUser: Any = Any(),
    var fromType: Int = 0,
    var id: Int = 0,
    var keywords: Any = Any(),
    var modifyDescription: Any = Any(),
    var modifyTime: Long = 0,
    var modifyUser: Any = Any(),
    var noSymbolTitle: String = "",
    var recommend: Int = 0,
    var similarCount: Int = 0,
    var status: Any = Any(),
    var title: String = "",
    var typeId: Int = 0,
    var version: Any = Any()
)
