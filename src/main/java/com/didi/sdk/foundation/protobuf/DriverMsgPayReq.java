// Wire 1.x message, in the form the Wire 1.x compiler gives.
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

/** An order's payment has been made. */
public final class DriverMsgPayReq extends Message {
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_OID = "";

  /**
   * Field tag 1 on the wire; REQUIRED makes Builder.build throw while oid is null.
   */
  @ProtoField(tag = 1, type = STRING, label = REQUIRED)
  public final String oid;

  public DriverMsgPayReq(String oid) {
    this.oid = oid;
  }

  /**
   * setBuilder copies the builder's unknown fields onto the message, so fields this class does not
   * declare are carried along.
   */
  private DriverMsgPayReq(Builder builder) {
    this(builder.oid);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DriverMsgPayReq)) return false;
    // Message.equals(a, b) is null-safe, so two messages with a null oid are equal.
    return equals(oid, ((DriverMsgPayReq) other).oid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hashCode field inherited from Message caches the result, e.g. 97 for oid "a". Because 0
    // means not yet computed, an oid hashing to 0 is recomputed on each call.
    return result != 0 ? result : (hashCode = oid != null ? oid.hashCode() : 0);
  }

  public static final class Builder extends Message.Builder<DriverMsgPayReq> {

    public String oid;

    public Builder() {
    }

    public Builder(DriverMsgPayReq message) {
      super(message);
      if (message == null) return;
      this.oid = message.oid;
    }

    public Builder oid(String oid) {
      this.oid = oid;
      return this;
    }

    @Override
    public DriverMsgPayReq build() {
      checkRequiredFields();
      return new DriverMsgPayReq(this);
    }
  }
}
