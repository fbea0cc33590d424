package com.albevex.qmmh.ad

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

/**
 * Stand-in for the ad network, which is not rebuilt here: a rewarded ad grants its reward at once,
 * and a feed ad is one plain placeholder, labelled as an ad.
 */
object AdUtil {

    interface AdListener {
        fun onSuccess()
        fun onFailure()
    }

    fun requestRewardAd(activity: Activity, listener: AdListener) {
        listener.onSuccess()
    }

    fun requestFeedsAd(activity: Activity, container: ViewGroup?) {
        container?.addView(TextView(activity).apply {
            text = "广告"
            gravity = Gravity.CENTER
            setTextColor(Color.DKGRAY)
            setBackgroundColor(Color.LTGRAY)
            minHeight = 160
        })
    }
}
