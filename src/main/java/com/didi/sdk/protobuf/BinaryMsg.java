// Wire 1.x message, in the form the Wire 1.x compiler gives.
package com.didi.sdk.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import okio.ByteString;

import static com.squareup.wire.Message.Datatype.BYTES;
import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Label.REQUIRED;

/** An app push: the PushMessageType value and the payload message's bytes. */
public final class BinaryMsg extends Message {
  private static final long serialVersionUID = 0L;

  /**
   * Public defaults; the constructors and the builder do not apply them.
   */
  public static final Integer DEFAULT_TYPE = 0;
  public static final ByteString DEFAULT_PAYLOAD = ByteString.EMPTY;

  /**
   * The tag numbers and types fix the wire encoding, and REQUIRED makes build() fail while either
   * field is null.
   */
  @ProtoField(tag = 1, type = INT32, label = REQUIRED)
  public final Integer type;

  @ProtoField(tag = 2, type = BYTES, label = REQUIRED)
  public final ByteString payload;

  /**
   * Unlike build(), this constructor checks nothing, so it accepts null fields.
   */
  public BinaryMsg(Integer type, ByteString payload) {
    this.type = type;
    this.payload = payload;
  }

  private BinaryMsg(Builder builder) {
    this(builder.type, builder.payload);
    // Carries the builder's unknown fields over into the message.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BinaryMsg)) return false;
    BinaryMsg o = (BinaryMsg) other;
    return equals(type, o.type)
        && equals(payload, o.payload);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, where 0 means not yet computed, so a hash
    // that really is 0 is computed again on each call. The fields are final, so the cached value
    // stays correct.
    int result = hashCode;
    if (result == 0) {
      result = type != null ? type.hashCode() : 0;
      result = result * 37 + (payload != null ? payload.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<BinaryMsg> {

    public Integer type;
    public ByteString payload;

    public Builder() {
    }

    public Builder(BinaryMsg message) {
      super(message);
      // A null message leaves every field null, the same as the no-argument constructor.
      if (message == null) return;
      this.type = message.type;
      this.payload = message.payload;
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder payload(ByteString payload) {
      this.payload = payload;
      return this;
    }

    @Override
    public BinaryMsg build() {
      checkRequiredFields();
      return new BinaryMsg(this);
    }
  }
}
