/*
 * Sets up the profile tab. initView attaches throttled clicks to four rows, which open the about
 * page, the contact page and two web pages. It then empties feedContainer and asks AdUtil for a
 * feed ad only when SerialConfig.adFlag equals 1. initData does nothing.
 */
package com.albevex.qmmh.mine

import com.albevex.qmmh.R
import com.albevex.qmmh.ad.AdUtil
import com.albevex.qmmh.base.EngineFragment
import com.albevex.qmmh.base.throttleClick
import com.albevex.qmmh.databinding.FragmentMineBinding
import com.albevex.qmmh.splash.SerialConfig
import com.albevex.qmmh.splash.WebViewActivity

class MineFragment : EngineFragment<FragmentMineBinding>(R.layout.fragment_mine) {
    override fun initView() {
        binding.rlAbout.throttleClick {
            AboutUsActivity.start(requireContext())
        }
        binding.rlMessage.throttleClick {
            ContactActivity.start(requireContext())
        }
        binding.rlPrivacy.throttleClick {
            WebViewActivity.start(requireContext(),"https://app.example/privacy.html")
        }
        binding.rlClean.throttleClick {
            WebViewActivity.start(requireContext(),"https://app.example/user.html")
        }
        // Any views already in the container are removed before a new ad may be added.
        binding.feedContainer?.removeAllViews()
        if (SerialConfig.adFlag==1){
            AdUtil.requestFeedsAd(requireActivity(),binding.feedContainer)
        }
    }

    override fun initData() {
    }

}
