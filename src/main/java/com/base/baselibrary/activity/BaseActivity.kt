package com.base.baselibrary.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Activity whose content is the data-binding layout getLayoutId(). initView() runs once the binding
 * exists.
 */
abstract class BaseActivity<BD : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: BD
        private set
    private var onPermissionAllow: (() -> Unit)? = null
    private var onPermissionReject: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened again from the launcher while its task already runs: the running task is shown
        // instead of a second copy of this activity.
        if (fixSingleTask() && !isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && Intent.ACTION_MAIN == intent.action
        ) {
            finish()
            return
        }
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        initView()
    }

    open fun fixSingleTask(): Boolean = false

    abstract fun initView()

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Asks for the permissions not granted yet. onAllow runs when all are granted; onReject after a
     * denial; onPermissionRejectAbsolute() instead when a permission is denied with "don't ask
     * again".
     */
    fun doRequestPermission(permissions: Array<String>, onAllow: () -> Unit, onReject: () -> Unit) {
        val notGranted = permissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }
        if (notGranted.isEmpty()) {
            onAllow()
            return
        }
        onPermissionAllow = onAllow
        onPermissionReject = onReject
        ActivityCompat.requestPermissions(this, notGranted.toTypedArray(), REQUEST_PERMISSION)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Empty results: this request was cancelled (e.g. another was still open), so the callbacks
        // wait for the open one's result.
        if (requestCode != REQUEST_PERMISSION || grantResults.isEmpty()) return
        val onAllow = onPermissionAllow
        val onReject = onPermissionReject
        onPermissionAllow = null
        onPermissionReject = null
        val denied = permissions.filterIndexed { index, _ ->
            grantResults.getOrNull(index) != PackageManager.PERMISSION_GRANTED
        }
        when {
            denied.isEmpty() -> onAllow?.invoke()
            denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(this, it) } ->
                onPermissionRejectAbsolute()
            else -> onReject?.invoke()
        }
    }

    /**
     * A permission was denied with "don't ask again".
     */
    open fun onPermissionRejectAbsolute() {}

    /**
     * Opens this app's page in the system settings; onResultFromOpenAppSetting() runs on return.
     */
    fun openAppSetting() {
        @Suppress("DEPRECATION")
        startActivityForResult(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)),
            REQUEST_OPEN_APP_SETTING
        )
    }

    open fun onResultFromOpenAppSetting() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_OPEN_APP_SETTING) onResultFromOpenAppSetting()
    }

    /**
     * Hides the status bar, or shows it again.
     */
    fun changeFullscreenMode(fullscreen: Boolean) {
        if (fullscreen) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    companion object {
        private const val REQUEST_PERMISSION = 1001
        private const val REQUEST_OPEN_APP_SETTING = 1002
    }
}
