/*
 * Holds the message center's pluggable parts: business functions, message data, card factory and
 * tracker delegate, each nullable. Builder gathers them through chained setters, and the companion
 * build runs a configuration block on a new Builder.
 */
package com.didi.sdk.business.core.msg.api.config

class MsgCenterConfig (
    /**
     * 业务方功能
     */
    val businessFunction : IBusinessFunction?,
    /**
     * 消息数据模型
     */
    val msgData : IMsgData? ,
    /**
     * 卡片信息
     */
    val cardFactory: ICardFactory? ,
    val tracker : MsgTracker.ITrackerDelegate?

) {

    companion object {
        /**
         * Any part the block never sets stays null in the returned config.
         */
        inline fun build(block : Builder.() -> Unit): MsgCenterConfig = Builder().apply(block).build()
    }

    class Builder {
        /**
         * 业务方功能
         */
        private var mBusinessFunction: IBusinessFunction? = null
        /**
         * 消息数据模型
         */
        private var mMsgData: IMsgData? = null
        /**
         * 卡片信息
         */
        private var mCardFactory: ICardFactory? = null
        /**
         * 数据统计
         */
        private var mTracker: MsgTracker.ITrackerDelegate? = null

        /**
         * Each setter returns this Builder, so calls chain; calling one again overwrites the
         * earlier value.
         */
        fun businessFunction(businessFunction: IBusinessFunction) = apply {
            mBusinessFunction = businessFunction
        }

        fun msgData(msgData: IMsgData) = apply {
            mMsgData = msgData
        }

        fun cardFactory(cardFactory: ICardFactory) = apply {
            mCardFactory = cardFactory
        }

        fun tracker(tracker: MsgTracker.ITrackerDelegate) = apply {
            mTracker = tracker
        }

        fun build() = MsgCenterConfig(mBusinessFunction, mMsgData,mCardFactory , mTracker )

    }

}
