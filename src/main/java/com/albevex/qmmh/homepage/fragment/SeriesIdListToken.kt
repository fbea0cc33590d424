package com.albevex.qmmh.homepage.fragment

import com.google.gson.reflect.TypeToken

/**
 * 系列ID列表的 TypeToken，类型为 List<String>。
 */
class SeriesIdListToken : TypeToken<List<String>>()
