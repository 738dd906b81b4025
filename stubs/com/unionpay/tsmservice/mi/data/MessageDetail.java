// Stand-in for the UnionPay TSM SDK (outside code that can't be had): plain Parcelable for a wallet message.
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageDetail implements Parcelable {
    public static final Parcelable.Creator<MessageDetail> CREATOR = new MessageDetailCreator();

    private String messageId;
    private String content;

    public MessageDetail(Parcel in) {
        messageId = in.readString();
        content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageId);
        dest.writeString(content);
    }
}
