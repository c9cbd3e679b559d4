/*
 * Home summary counts and sign money totals, all starting at zero.
 */
package com.selvetra.zhucaiapp.model

class HomeCountModel{

    var supplierCount = 0
    var bidlistCount = 0
    var signMoneyYesterday = 0.00
    var signMoneyAll=0.00

}
