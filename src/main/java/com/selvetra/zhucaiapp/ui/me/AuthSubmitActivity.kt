/*
 * Runs the identity-verification form: it prefills name, ID number and phone from the passed
 * AuthModel, uploads front and back ID photos, requests an SMS code and submits everything. Every
 * network call goes through AuthSubmitViewModel, and the activity listens to its LiveData. An
 * upload result is stored in frontIdImage or backIdImage and then shown, and submitClick checks
 * that both are set before it builds the request. Photos come from PhotoPickDialog, then
 * openPicSelector, then uploadFile. The camera route first checks the CAMERA permission, and
 * onRequestPermissionsResult reports a denial.
 */
package com.selvetra.zhucaiapp.ui.me

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActAuthSubmitBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AuthModel
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.loadUrl
import com.selvetra.zhucaiapp.widget.PhotoPickDialog

class AuthSubmitActivity : BaseBindingActivity<ActAuthSubmitBinding>() {

    companion object {
        const val REQ_PERMISSION_CAMERA = 1002

        /**
         * Use this launcher, because onCreate reads the "authModel" extra with !! and throws if it
         * is missing.
         */
        fun start(activity: Activity, authModel: AuthModel) {
            val intent = Intent(activity.applicationContext, AuthSubmitActivity::class.java).apply {
                putExtra("authModel", authModel as Parcelable)
            }
            activity.startActivity(intent)
        }
    }

    private lateinit var viewModel: AuthSubmitViewModel
    private lateinit var authModel: AuthModel
    private var frontIdImage: FileModel? = null
    private var backIdImage: FileModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(AuthSubmitViewModel::class.java)
        // The non-null assertion makes the extra a hard precondition for opening this screen.
        authModel = intent.getParcelableExtra("authModel")!!

        binding.realNameInput.setText(authModel.name)
        binding.idNumberInput.setText(authModel.idCard)
        binding.mobileInput.setText(authModel.phone)

        // Values are milliseconds, so 59000 shows 59 on the button while it stays disabled, and
        // any value of 0 or less restores the label and enables it.
        viewModel.countDown.observe(this, Observer {
            if (it > 0) {
                binding.codeBtn.isEnabled = false
                binding.codeBtn.text = getString(R.string.second_retry, it / 1000)
            } else {
                binding.codeBtn.setText(R.string.get_verify_code)
                binding.codeBtn.isEnabled = true
            }
        })
        // The stored FileModel is what submitClick later sends, so the URL shown here and the URL
        // submitted are always the same picturePath.
        viewModel.frontIdImageData.observe(this, Observer {
            frontIdImage = it
            Glide.with(this).loadUrl(it.picturePath).into(binding.idCardFrontIv)
        })
        viewModel.backIdImageData.observe(this, Observer {
            backIdImage = it
            Glide.with(this).loadUrl(it.picturePath).into(binding.idCardBackIv)
        })
        // Only a successful submit emits here, so the screen closes on success and stays open on
        // failure.
        viewModel.submitResultData.observe(this, Observer {
            finish()
        })
    }

    /**
     * Any clicked view other than the front image is treated as the back side.
     */
    fun idCardClick(view: View) {
        showPhotoDialog(view.id == R.id.idCardFrontIv)
    }

    /**
     * Checks run in form order and stop at the first failure, so the user sees one toast at a
     * time.
     */
    fun submitClick(view: View) {
        val realName = binding.realNameInput.text.toString()
        if (realName.isBlank()) {
            ToastManager.show(this, "请输入真实姓名")
            return
        }
        // Names containing '*' are rejected even when the prefilled value was left unchanged.
        if (realName.contains("*")) {
            ToastManager.show(this, "姓名格式错误，请重新输入")
            return
        }
        val idCardNo = binding.idNumberInput.text.toString()
        if (idCardNo.isBlank()) {
            ToastManager.show(this, "请输入身份证号码")
            return
        }
        // Lengths from 6 to 20 are accepted, so an 18-character number passes; only length and '*'
        // are checked, not the characters themselves.
        if (idCardNo.length < 6 || idCardNo.length > 20 || idCardNo.contains("*")) {
            ToastManager.show(this, "身份证号码格式错误，请重新输入")
            return
        }
        val mobile = binding.mobileInput.text.toString()
        if (mobile.isBlank()) {
            ToastManager.show(this, "请输入本人手机号码")
            return
        }
        val code = binding.codeInput.text.toString()
        if (code.isBlank()) {
            ToastManager.show(this, "请输入手机验证码")
            return
        }
        if (frontIdImage == null) {
            ToastManager.show(this, "请上传身份证人像面照片")
            return
        }
        if (backIdImage == null) {
            ToastManager.show(this, "请上传身份证国徽面照片")
            return
        }

        // The image fields carry the uploaded picturePath values, not local file paths, so an
        // upload must have succeeded for each side first.
        val params = ApiParams.Builder()
            .addParam("name", realName)
            .addParam("idCard", idCardNo)
            .addParam("phone", mobile)
            .addParam("code", code)
            .addParam("frontImageUrl", frontIdImage!!.picturePath)
            .addParam("backImageUrl", backIdImage!!.picturePath)
            .create()
        viewModel.submitAuthInfo(params)
    }

    /**
     * Only the length is checked: exactly 11 characters passes, and 10 or 12 shows the error.
     */
    fun codeClick(view: View) {
        val mobile = binding.mobileInput.text.toString()
        if (mobile.length != 11) {
            ToastManager.show(this, R.string.mobile_err)
            return
        }
        viewModel.getSmsCode(mobile)
    }

    private fun showPhotoDialog(isFront: Boolean) {
        PhotoPickDialog.Builder(this)
            .setOnCameraClickListener { dialog, which ->
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // The camera is opened only when permission is already granted; otherwise the
                    // system prompt appears and nothing opens from this tap.
                    openPicSelector(isFront, isCamera = true)
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.CAMERA),
                        REQ_PERMISSION_CAMERA
                    )
                }
            }
            .setOnGalleryClickListener { dialog, which -> openPicSelector(isFront) }
            .create().show()
    }

    /**
     * isFront is passed through to uploadFile, so the reply ends up in the matching LiveData.
     */
    private fun openPicSelector(isFront: Boolean, isCamera: Boolean = false) {
        openPictureSelector(isCamera, listener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // Only the first picked item is used, and a null list or a blank real path shows a
                // load-error toast instead of uploading.
                val picPath = result?.get(0)?.realPath
                if (picPath.isNullOrBlank()) {
                    ToastManager.show(this@AuthSubmitActivity, R.string.image_lode_error)
                } else {
                    viewModel.uploadFile(picPath, isFront)
                }
            }

            // Cancelling the picker leaves the current images unchanged.
            override fun onCancel() {
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant shows nothing here; only an explicit denial in the first slot shows a toast.
        when (requestCode) {
            REQ_PERMISSION_CAMERA -> {
                // A cancelled request delivers an empty result array
                if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastManager.show(this, R.string.no_permission)
                }
            }
        }
    }
}
