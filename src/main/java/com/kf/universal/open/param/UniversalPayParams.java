/*
 * Plain holder of a pay page's order data, with public fields and no logic; until set, fields keep
 * Java's defaults of null, 0 and false.
 */
package com.kf.universal.open.param;

/**
 * The order a pay page works on: its ids, token and state.
 */
public class UniversalPayParams {
    public String oid;
    public int bid;
    public int accessKeyId;
    public String outToken;
    public int orderStatus;
    public String carLevel;
    public boolean isPrepay;
    public int source;
}
