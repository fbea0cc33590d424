/*
 * Shows the app name and build version, with a back arrow that closes the screen; start opens it
 * from a Context.
 */
package com.albevex.qmmh.mine

import android.content.Context
import android.content.Intent
import com.albevex.qmmh.BuildConfig
import com.albevex.qmmh.R
import com.albevex.qmmh.base.EngineActivity
import com.albevex.qmmh.databinding.ActivityAboutUsBinding

/**
 * The app's name and version.
 */
class AboutUsActivity : EngineActivity<ActivityAboutUsBinding>(R.layout.activity_about_us) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.appName.text = getString(R.string.app_name)
        // VERSION_NAME is fixed at build time, so a version name of 1.2 shows as 版本 1.2.
        binding.tvVersion.text = "版本 ${BuildConfig.VERSION_NAME}"
    }

    override fun initData() {
    }
}
