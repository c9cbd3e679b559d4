/*
 * Shows the act_depart layout and adds nothing else to the base activity.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.os.Bundle
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.ui.BaseActivity

class DepartActivity : BaseActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.act_depart)
  }
}
