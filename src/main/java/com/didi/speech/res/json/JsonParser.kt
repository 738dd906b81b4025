/*
 * Holds one shared Gson instance; fromJson hands back Gson's result for the given type as T.
 */
package com.didi.speech.res.json

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Gson parsing for the speech resource config.
 */
object JsonParser {

    private val gson = Gson()

    fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)
}
