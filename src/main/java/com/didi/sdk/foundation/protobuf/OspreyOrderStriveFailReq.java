// Wire 1.x message, in the form the Wire 1.x compiler gives.
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.OPTIONAL;
import static com.squareup.wire.Message.Label.REQUIRED;

/** The driver's grab of an order failed. */
public final class OspreyOrderStriveFailReq extends Message {
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_OID = "";
  public static final String DEFAULT_MSG = "";

  /**
   * Wire tag 1, required: a builder without it cannot build.
   */
  @ProtoField(tag = 1, type = STRING, label = REQUIRED)
  public final String oid;

  /**
   * Wire tag 2, optional; it may be null in a built message.
   */
  @ProtoField(tag = 2, type = STRING, label = OPTIONAL)
  public final String msg;

  public OspreyOrderStriveFailReq(String oid, String msg) {
    this.oid = oid;
    this.msg = msg;
  }

  /**
   * setBuilder brings the builder's unknown fields along to the message.
   */
  private OspreyOrderStriveFailReq(Builder builder) {
    this(builder.oid, builder.msg);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OspreyOrderStriveFailReq)) return false;
    OspreyOrderStriveFailReq o = (OspreyOrderStriveFailReq) other;
    // Compares oid and then msg, each null-safe, so two messages with all fields null are equal.
    return equals(oid, o.oid)
        && equals(msg, o.msg);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = oid != null ? oid.hashCode() : 0;
      // Seeds with the oid hash, or 0 when it is null; oid "a" seeds 97.
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      // Multiplies by 37 and adds msg's hash: with msg "b" that is 97 * 37 + 98 = 3687.
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<OspreyOrderStriveFailReq> {

    public String oid;
    public String msg;

    public Builder() {
    }

    public Builder(OspreyOrderStriveFailReq message) {
      super(message);
      // A null source message yields a builder with nothing set.
      if (message == null) return;
      this.oid = message.oid;
      this.msg = message.msg;
    }

    public Builder oid(String oid) {
      this.oid = oid;
      return this;
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    @Override
    public OspreyOrderStriveFailReq build() {
      // Fails when oid is null; a null msg passes.
      checkRequiredFields();
      return new OspreyOrderStriveFailReq(this);
    }
  }
}
