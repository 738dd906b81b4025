/*
 * Holds an app ID and key pair that can cross process boundaries as a Parcelable; it is written as
 * two strings and rebuilt from them by a creator.
 */
package com.unionpay.tsmservice.mi;

import android.os.Parcel;
import android.os.Parcelable;

public class AppID implements Parcelable {
	String appId = "";
	String appKey = "";

	public AppID(String AppId, String AppKey) {
		this.appId = AppId;
		this.appKey = AppKey;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String AppId) {
		this.appId = AppId;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String AppKey) {
		this.appKey = AppKey;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(appId);
		dest.writeString(appKey);
	}

	public static final Parcelable.Creator CREATOR = new AppIDCreator();

	/**
	 * Reads the strings in the same order that writeToParcel writes them, appId then appKey;
	 * reversing either side would swap the two values.
	 */
	public AppID(Parcel in) {
		appId = in.readString();
		appKey = in.readString();
	}

}
