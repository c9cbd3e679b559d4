/*
 * Wraps a mutable map from string keys to values of any non-null type.
 */
package com.selvetra.zhucaiapp.model

import java.util.HashMap

//传递模型
class ReviewDataMap {
    var dataMap: HashMap<String, Any> = HashMap()
}
