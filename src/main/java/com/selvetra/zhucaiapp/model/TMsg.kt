/*
 * Bundles an optional resource id, an optional string and a mutable tag of any type.
 */
package com.selvetra.zhucaiapp.model

data class TMsg (val resId: Int? = null, val string: String? = null, var tag: Any? = null)
