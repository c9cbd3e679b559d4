/*
 * Shows the signed-in user's profile, avatar, authentication status and phone-login switch, and
 * lets the user change them. Displayed values are read from AppManager.shared.userModel on every
 * resume. Changes go through AccountSettingsViewModel, whose LiveData the activity observes to
 * update views, open authentication screens or save the user model. Changing the avatar runs a
 * chain: dialog, permission check, picture selector with square crop, then upload of the first
 * result's path.
 */
package com.selvetra.zhucaiapp.ui.me

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.UCrop
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActAccountSettingsBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.loadUrl
import com.selvetra.zhucaiapp.widget.PhotoPickDialog

class AccountSettingsActivity : BaseBindingActivity<ActAccountSettingsBinding>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity.applicationContext, AccountSettingsActivity::class.java))
        }
    }

    /**
     * Assigned in onCreate before any listener or observer can fire; refreshData relies on it
     * through onResume.
     */
    private lateinit var viewModel: AccountSettingsViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(AccountSettingsViewModel::class.java)
        binding.headIconIv.setOnClickListener {
            showPhotoDialog()
        }
        binding.mobileTv.setOnClickListener {
            ModifyPhoneFirstActivity.start(this)
        }
        binding.authTv.setOnClickListener {
            viewModel.getAuthInfo(true)
        }

        // Ignores the emitted value and reloads the icon URL from the shared user model.
        viewModel.headIconData.observe(this) {
            Glide.with(this)
                .loadUrl(AppManager.shared.userModel?.icon)
                .apply(RequestOptions().circleCrop())
                .into(binding.headIconIv)
        }

        // Status 0 opens the submission screen; any other status opens the info screen, both with
        // the received data.
        viewModel.authData.observe(this) {
            binding.authTv.text = getAuthStatusName(it.authStatus)
            if(it.authStatus == 0){
                AuthSubmitActivity.start(this, it)
            }else{
                AuthInfoActivity.start(this, it)
            }
        }

        viewModel.authStatusData.observe(this) {
            binding.authTv.text = getAuthStatusName(it)
        }

        // A value of 1 selects the switch. The value is also copied into the user model and saved,
        // so refreshData shows it later.
        viewModel.mobileLoginData.observe(this) {
            binding.mobileLoginIv.isSelected = it == 1
            AppManager.shared.userModel?.canPhoneLogin = it
            AppManager.shared.saveUserInfo()
        }
    }

    /**
     * Reloading on every resume shows changes made in screens opened from here, such as the
     * phone-number change.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun refreshData() {
        super.refreshData()
        // Requires a signed-in user; a null model throws here.
        val userModel = AppManager.shared.userModel!!
        Glide.with(this)
            .loadUrl(userModel.icon)
            .apply(RequestOptions().circleCrop())
            .into(binding.headIconIv)
        // When duties are set, the name and duties are formatted together through msg_title;
        // otherwise only the real name is shown.
        binding.realNameTv.text = if(userModel.duties.isNullOrBlank()) userModel.realName else getString(R.string.msg_title, userModel.realName, userModel.duties)
        binding.mobileTv.text = userModel.phone
        binding.mobileLoginIv.isSelected = userModel.canPhoneLogin == 1
        binding.userNameTv.text = userModel.username
        binding.enterpriseNameTv.text = userModel.enterpriseName
        // Falls back to the enterprise name when the user has no department.
        binding.departmentTv.text = if(userModel.deptName.isNullOrBlank()) userModel.enterpriseName else userModel.deptName
        binding.roleNameTv.text = userModel.roleNameString
        binding.dutyTv.text = userModel.duties ?: "-"
        viewModel.getAuthInfo()
    }

    /**
     * Maps status codes to labels: for example, 5 gives the rejected text and 4 the authenticated
     * text. Unknown codes return null, which leaves the view empty.
     */
    private fun getAuthStatusName(authStatus: Int): String? {
        when(authStatus){
            0 -> return getString(R.string.un_finish)
            1 -> return getString(R.string.authing)
            2, 5 -> return getString(R.string.rejected)
            3, 4 -> return getString(R.string.authed)
        }
        return null
    }

    /**
     * Each option checks its permission first. If the permission is missing, the option only
     * requests it with code 1002, and the picker is not opened on that tap.
     */
    private fun showPhotoDialog(){
        PhotoPickDialog.Builder(this)
            .setOnCameraClickListener { dialog, which ->
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    openPicSelector(true)
                }else{
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1002)
                }
            }
            .setOnGalleryClickListener { dialog, which ->
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    openPicSelector(false)
                }else{
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1002)
                }
            }
            .create()
            .show()
    }

    private fun openPicSelector(isCamera: Boolean){
        // Forces a 1:1 crop and caps the output at 400 by 400 pixels before upload.
        val options = UCrop.Options().apply {
            isCropDragSmoothToCenter(false)
            withAspectRatio(1f, 1f)
            withMaxResultSize(400, 400)
            setMaxScaleMultiplier(100f)
        }

        openPictureSelector(isCamera, cropOptions = options, listener = object : OnResultCallbackListener<LocalMedia>{
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // Only the first picked item is used; a null result or a blank path shows an error
                // toast instead of uploading.
                val path = result?.get(0)?.let { if (it.isCut) it.cutPath else it.realPath }
                if(path.isNullOrBlank()){
                    ToastManager.show(this@AccountSettingsActivity, R.string.image_lode_error)
                }else{
                    viewModel.uploadFile(path)
                }
            }

            override fun onCancel() {

            }

        })
    }

    fun mobileLoginClick(view: View) {
        // Toggles the setting: a stored 1 sends 1 xor 1 = 0, while any other value, including a
        // missing user, sends 0 xor 1 = 1.
        val mobile = if(AppManager.shared.userModel?.canPhoneLogin == 1) 1 else 0
        viewModel.setMobileLogin(mobile xor 1)
    }
}
