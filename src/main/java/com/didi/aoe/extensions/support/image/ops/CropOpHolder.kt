package com.didi.aoe.extensions.support.image.ops

/**
 * 占位类
 */
class CropOpHolder {

}
