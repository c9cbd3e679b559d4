/*
 * Request parameter map sent to the API, with a builder that drops null values and named factories
 * for each endpoint's parameters. Each factory chains Builder.addParam calls and returns the map.
 * An omitted optional argument therefore leaves its key out instead of sending null.
 */
package com.selvetra.zhucaiapp.network

@Suppress("UNCHECKED_CAST")
class ApiParams : HashMap<String, Any> {

    constructor() : super()

    constructor(initialCapacity: Int) : super(initialCapacity)

    constructor(initialCapacity: Int, loadFactor: Float) : super(initialCapacity, loadFactor)

    constructor(m: Map<out String, Any>) : super(m)

    class Builder {
        private val params = ApiParams()
        // A null value leaves any earlier entry for the key untouched; a repeated non-null key
        // overwrites it.
        fun addParam(key: String, value: Any?) = this.apply {
            if (value != null)
                params[key] = value
        }
        // Returns the builder's own map, not a copy, so addParam calls made after create still
        // change it.
        fun create() = params
    }

    /**
     * Unchecked cast: the stored value must be an ArrayList, and a missing key or any other type
     * throws at the cast.
     */
    fun <T> getList(key: String): ArrayList<T> = this[key] as ArrayList<T>

    /**
     * For example, getCategoryList(1, null) yields only level=1, because the null parentId is
     * skipped.
     */
    companion object {

        /**
         * 用户登录接口
         */
        fun login(userName: String, password: String) = Builder()
                .addParam("userName", userName)
                .addParam("password", password)
                .create()

        /**
         * 验证手机号是否可注册
         */
        fun validatePhoneRegister(phone: String) = Builder()
                .addParam("phone", phone)
                .create()

        /**
         * 获取短信验证码
         */
        fun getSmsCode(mobile: String) = Builder()
                .addParam("mobile", mobile)
                .create()

        /**
         * 首页招标列表
         */
        fun getHomeBidList(current: Int, size: Int) = Builder()
                .addParam("current", current)
                .addParam("size", size)
                .create()

        /**
         * 分类列表
         */
        fun getCategoryList(level: Int, parentId: Long?) = Builder()
                .addParam("level", level)
                .addParam("parentId", parentId)
                .create()

    }
}
