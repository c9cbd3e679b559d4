/*
 * The supplier's receive plans: the same payment-plan list, paging, filters and sort as
 * MyPayPlanViewModel; the server answers each side with its own plans.
 */
package com.selvetra.zhucaiapp.ui.me

class MyReceivePlanViewModel : MyPayPlanViewModel()
