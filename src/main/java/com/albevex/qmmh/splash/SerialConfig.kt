package com.albevex.qmmh.splash

/**
 * Switches set for this build. adFlag 1 turns the ads on; the app has no ad configuration source,
 * so it stays 0 unless something sets it.
 */
object SerialConfig {
    @JvmField
    var adFlag = 0
}
