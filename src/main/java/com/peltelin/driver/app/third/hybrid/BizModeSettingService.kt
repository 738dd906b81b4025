package com.peltelin.driver.app.third.hybrid

/**
 * The mode-setting service the web container's pages get.
 */
class BizModeSettingService
