/*
 * Hosts a barcode scanning screen. A CaptureManager from the ZXing embedded library drives the
 * scanner view in the binding. Every lifecycle, state-saving and permission callback is forwarded
 * to it after the activity's own handling. Scan settings come from the launching intent and any
 * saved state.
 */
package com.selvetra.zhucaiapp.ui

import android.os.Bundle
import android.view.KeyEvent
import com.journeyapps.barcodescanner.CaptureManager
import com.selvetra.zhucaiapp.databinding.ActCaptureBinding

class CaptureActivity : BaseBindingActivity<ActCaptureBinding>() {
    private lateinit var capture: CaptureManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // capture is lateinit and set only here, so every forwarded callback depends on onCreate
        // having run first.
        capture = CaptureManager(this, binding.barcodeScannerView)
        capture.initializeFromIntent(intent, savedInstanceState)
        capture.decode()
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The scanner view gets the first chance at key events, and only keys it does not handle
        // fall back to the default behaviour.
        return binding.barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(
            keyCode,
            event
        )
    }
}
