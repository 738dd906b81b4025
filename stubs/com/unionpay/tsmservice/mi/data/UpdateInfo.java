// Stand-in for the UnionPay TSM SDK (outside code that can't be had): plain Parcelable for an update offer.
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateInfo implements Parcelable {
    public static final Parcelable.Creator<UpdateInfo> CREATOR = new UpdateInfoCreator();

    private String version;
    private String url;

    public UpdateInfo(Parcel in) {
        version = in.readString();
        url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeString(url);
    }
}
