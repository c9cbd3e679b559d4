/*
 * A prize menu with three rows, opening the mailing-address screen, the gift screen and the
 * screenshot-for-a-draw screen.
 * start passes the prize model, which may be null, under the "prizeModel" extra.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.selvetra.zhucaiapp.databinding.ActMyPrizeBinding
import com.selvetra.zhucaiapp.model.PrizeModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.startActivity

class MyPrizeActivity : BaseBindingActivity<ActMyPrizeBinding>() {

    companion object {
        fun start(activity: Activity,prizeModel: PrizeModel?) {
            val intent = Intent(activity.applicationContext, MyPrizeActivity::class.java)
            // The key is stored even when the model is null.
            intent.putExtra("prizeModel",prizeModel)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // run makes the binding the receiver, so its views are reached by name.
        binding.run {
            addressItem.setOnClickListener {
                startActivity(MailingAddressActivity::class.java)
            }
            giftItem.setOnClickListener {
                startActivity(MyGiftActivity::class.java)
            }
            priseItem.setOnClickListener {
                PriseActivity.start(this@MyPrizeActivity)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
