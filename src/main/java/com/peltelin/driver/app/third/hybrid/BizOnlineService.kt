package com.peltelin.driver.app.third.hybrid

/**
 * The online service the web container's pages get.
 */
class BizOnlineService
