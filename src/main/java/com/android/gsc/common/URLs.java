/*
 * Holds the fixed type list that StringUtils.getTypeList parses by group.
 */
package com.android.gsc.common;

public class URLs {
	// 作品分类，每项为 "分类id,分组(1-4),分类名"，项间以 ";" 分隔
	public static final String MYTYPES = "1,1,写景;2,2,思乡;3,2,婉约;4,3,咏物;5,4,言志";
}
