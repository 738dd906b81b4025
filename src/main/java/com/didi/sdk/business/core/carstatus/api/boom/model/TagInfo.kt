package com.didi.sdk.business.core.carstatus.api.boom.model

import com.didi.sdk.tools.widgets.tag.ITag
import java.io.Serializable

/**
 * One tag of a privilege row.
 */
class TagInfo(override val text: String? = null) : ITag, Serializable
