/*
 * Adapts one banner item to the banner library's BannerEntry. getValue returns the icon, and
 * onCreateView builds a padded ImageView that Glide fills from the icon's full resource URL. The
 * type, hrefUrl, bidId and path fields are not used by the view code here.
 */
package com.selvetra.zhucaiapp.model

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.kelin.banner.BannerEntry
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.utils.StringUtil

class BannerModel(var icon: String,
				  var type: Int,
				  private var title: String? = null,
				  var hrefUrl: String? = null,
				  var bidId: Long? = null,
				  var path: String? = null): BannerEntry<String> {

	override fun getValue(): String {
		return icon
	}

	// Named apart from getTitle(), which belongs to BannerEntry
	fun getBannerTitle(): String? {
		return title
	}

	fun setTitle(title: String?) {
		this.title = title
	}

	override fun getSubTitle(): CharSequence? {

		return null
	}

	override fun getTitle(): CharSequence? {

		return null
	}

	/**
	 * Needs a non-null parent, because its context supplies the image view, the 12dp padding
	 * converted to pixels, and the Glide load.
	 */
	override fun onCreateView(parent: ViewGroup?): View {
		val imageView = ImageView(parent!!.context)
		imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
		val bannerImagePadding = ScreenUtils.dip2px(parent.context,12f)
		imageView.setPadding(bannerImagePadding,bannerImagePadding,bannerImagePadding,bannerImagePadding)
		Glide.with(parent.context)
				.load(StringUtil.getFullResUrl(icon))
				.centerCrop()
				.into(imageView)
		return imageView
	}

	/**
	 * Always returns false, so no new entry is ever reported as equal to this one.
	 */
	override fun same(newEntry: BannerEntry<*>?): Boolean {
			return false
	}
}
