/*
 * Holds an enterprise's membership status and bid-reply counts in a mutable data class. Every
 * field has a default, so it can be built with no arguments. The nested activity flags live in
 * their own object, created fresh for each instance.
 */
package com.selvetra.zhucaiapp.model

data class RecentOpenModel(
        //公司名称
        var enterpriseName: String = "",
        //封装活动对象
        var meActivity: RoActivity = RoActivity(),
        //年费会员标识
        var memberYearChargeFlag: Int = 0,
        //是否开启会员
        var openMember: Boolean = false,
        //回标数量
        var replyBidCount: Int = 0,
        //成功中标数量
        var replyBidSuccessCount: Int = 0,
        //服务开始时间
        var serviceStartTime: String = "",
        //状态
        var serviceStatusAppToView: String = "",
        var tenderPassIsExpired: Boolean = false
) {
    /**
     * Every flag defaults to false or zero, so a missing activity reads as inactive.
     */
    data class RoActivity(
            //是否处于活动期间
            var activityValid: Boolean = false,
            var delayLottoFlag:Boolean = false,
            //当前的活动标识
            var statusFlag: Int = 0,
            //是否在驻守期间
            var stayDayValid: Boolean = false,
            var userLikeValid: Boolean = false
    ) {}
}
