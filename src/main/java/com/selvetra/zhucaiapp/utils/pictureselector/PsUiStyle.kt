/*
 * Builds one shared PictureSelector style on first access, giving its title bar a fixed background
 * colour; every caller reuses that same instance.
 */
package com.selvetra.zhucaiapp.utils.pictureselector

import android.graphics.Color
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.TitleBarStyle

object PsUiStyle {
    val style: PictureSelectorStyle by lazy {
        //相册主题风格
        PictureSelectorStyle().apply {

            titleBarStyle = TitleBarStyle()

            this.titleBarStyle.titleBackgroundColor = Color.parseColor("#EE3442")
        }
    }
}
