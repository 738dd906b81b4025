/*
 * The default adapter reads only text, through TagView.bind.
 */
package com.didi.sdk.tools.widgets.tag

/**
 * One tag of a [TagFlowLayout]: the text its TagView shows.
 */
interface ITag {
    val text: String?
}
