/*
 * Applies a grey style to the app and its activities, based on a stored flag, through one lazily
 * created NormalGreyStyleStrategy. init must run first: it hands the white-list pages to the
 * strategy, keeps the storage, and applies the cached flag at once. It then starts a request whose
 * callback only rewrites the stored flag, so the result counts for later hookActivity calls.
 * hookActivity greys each activity while the stored flag is set.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Activity
import android.app.Application
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didi.sdk.tools.widgets.graystyle.storage.GreyStyleFlagStorage
import com.didi.sdk.tools.widgets.graystyle.strategy.normal.NormalGreyStyleStrategy

object GreyStyleManager {

    private val styleStrategyLazy = lazy { getGreyStyleStrategy() }
    private var bizStorage: GreyStyleFlagStorage? = null

    private fun getGreyStyleStrategy(): NormalGreyStyleStrategy {
        return NormalGreyStyleStrategy()
    }

    private fun getStyleStrategy(): GreyStyleStrategy {
        return styleStrategyLazy.value
    }

    /**
     * 初始化，白名单为空时不做任何处理
     * @param bizRequest 业务请求回调
     * @param bizStorage 业务存储逻辑
     * @param whitePage 灰度页面白名单
     */
    @JvmStatic
    fun init(
        app: Application,
        bizRequest: GreyStyleFlagRequest,
        bizStorage: GreyStyleFlagStorage,
        whitePage: List<String>
    ) {
        // With an empty white list nothing is set up, so bizStorage stays null and hookActivity
        // never greys.
        if (whitePage.isEmpty()) return
        getStyleStrategy().setWhitePages(whitePage)
        this.bizStorage = bizStorage
        // 从缓存读取灰度标志，直接生效
        if (bizStorage.shouldApply()) getStyleStrategy().apply(app)
        // 预请求，根据结果储存灰度标志
        bizRequest.request(object : GreyStyleFlagRequest.Callback {
            override fun onNeedApplyGreyStyle() {
                bizStorage.setShouldApply(true)
            }

            override fun onNoNeedApplyGreyStyle() {
                bizStorage.setShouldApply(false)
            }
        })
    }

    /**
     * 灰度标志打开时对 Activity 应用灰度
     */
    @JvmStatic
    fun hookActivity(activity: Activity) {
        if (bizStorage?.shouldApply() == true) {
            getStyleStrategy().hookActivity(activity)
        }
    }

}
