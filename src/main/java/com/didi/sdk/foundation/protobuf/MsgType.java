// Wire 1.x enum, in the form the Wire 1.x compiler gives.
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoEnum;

/** The kinds of message on the push connection. */
public enum MsgType implements ProtoEnum {
  /**
   * Encoding uses these numbers, not ordinals: kMsgTypeUnifyReq is written as 258 though its
   * ordinal is 2.
   */
  kMsgTypeNone(0),
  /** An app push: a BinaryMsg carrying a PushMessageType and its payload. */
  kMsgTypeAppPushMessageReq(257),
  /** A unified (DMC) push: a UnifyReq. */
  kMsgTypeUnifyReq(258);

  /**
   * The number getValue hands to Wire for encoding and for matching on decode.
   */
  private final int value;

  MsgType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
