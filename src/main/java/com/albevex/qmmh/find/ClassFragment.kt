/*
 * Fragment bound to the fragment_class layout whose view and data setup hooks do nothing.
 */
package com.albevex.qmmh.find

import com.albevex.qmmh.R
import com.albevex.qmmh.base.EngineFragment
import com.albevex.qmmh.databinding.FragmentClassBinding

class ClassFragment: EngineFragment<FragmentClassBinding>(R.layout.fragment_class) {
    override fun initView() {

    }

    override fun initData() {
    }
}
