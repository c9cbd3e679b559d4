/*
 * Callback that opens BidDetailActivity for a bid id, passing false.
 */
package com.selvetra.zhucaiapp.ui.home

import com.selvetra.zhucaiapp.ui.bid.BidDetailActivity

internal class BidDetailOpener(
    private val fragment: HomeFragment,
) : Function1<Long, Unit> {
    override fun invoke(id: Long) {
        BidDetailActivity.start(fragment.requireActivity(), id, false)
    }
}
