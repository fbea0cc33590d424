package com.albevex.qmmh.homepage.fragment

import com.google.gson.reflect.TypeToken

/**
 * seriesId列表的类型令牌 - 用于Gson解析
 */
class SeriesIdListType : TypeToken<List<String>>()
