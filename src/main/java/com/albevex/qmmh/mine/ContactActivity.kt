/*
 * Displays its layout with a back arrow that finishes the activity; start opens it from a Context.
 */
package com.albevex.qmmh.mine

import android.content.Context
import android.content.Intent
import com.albevex.qmmh.R
import com.albevex.qmmh.base.EngineActivity
import com.albevex.qmmh.databinding.ActivityContactBinding

/**
 * How to reach the app's makers; the text is in activity_contact.
 */
class ContactActivity : EngineActivity<ActivityContactBinding>(R.layout.activity_contact) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ContactActivity::class.java))
        }
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
    }
}
