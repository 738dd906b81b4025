// Wire 1.x enum, in the form the Wire 1.x compiler gives.
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoEnum;

/** The payload kinds of an app push (BinaryMsg.type). */
public enum PushMessageType implements ProtoEnum {
  /**
   * Values here happen to equal the ordinals, 0 to 6, but Wire uses getValue. Reordering constants
   * leaves the wire numbers unchanged, while editing a value changes them.
   */
  kPushMessageTypeNone(0),
  kPushMessageTypeDriverNewOrderComingReq(1),
  kPushMessageTypeDriverOrderCancelledReq(2),
  kPushMessageTypeOspreyOrderStriveFailReq(3),
  kPushMessageTypeOspreyOrderStriveSuccReq(4),
  kPushMessageTypeOspreyOrderStrivedReq(5),
  kPushMessageTypeDriverMsgPayReq(6);

  /**
   * The number each constant stands for on the wire.
   */
  private final int value;

  PushMessageType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
