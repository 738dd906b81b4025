package com.kf.universal.open.param;

import java.io.Serializable;

/**
 * The order a pay page is opened for.
 */
public class UniversalPayParams implements Serializable {
    public String oid;
    public int bid;
    public long accessKeyId;
    public String outToken;
    public int orderStatus;
    public String carLevel;
    public boolean isPrepay;
    public int source;
}
