/*
 * Holds build mode, version, package name, debug flag and ABI filter settings as public static
 * final constants. Because each has a constant initializer, Java copies its value into any code
 * that reads it when that code compiles.
 */
package com.kf.sdk.resources;

/**
 * @description 集中管理SDK里一些公共变量常量
 */
public final class SdkConfig {

	/**
	 * 构建模式
	 */
	public static final String buildType = "release";
	/**
	 * 版本Code
	 */
	public static final int versionCode = 1;
	/**
	 * 版本名称
	 */
	public static final String versionName = "1.0";
	/**
	 * 包名
	 */
	public static final String packageName = "com.kf.sdk.resources";
	/**
	 * 调试状态
	 */
	public static final boolean debug = false;

	/**
	 * ABI 过滤器
	 */
	public static final String abiFilter = "armAll";

	public static final String kfPrefix = "kf";
	public static final String kfSuffix = "kf";
	public static final String kfAbiFilter = "kfArmAll";
	public static final String apiFlavor = "hh";

}
