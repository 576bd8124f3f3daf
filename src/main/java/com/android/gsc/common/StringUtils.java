/*
 * Parses a semicolon-separated list of comma-separated type entries into maps for TypeAdapter.
 */
package com.android.gsc.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StringUtils {
	// 取出 types 中第 group 组的分类："typeid"（Integer）与 "typename"
	public static List<HashMap<String, Object>> getTypeList(String types, int group) {
		List<HashMap<String, Object>> typeList = new ArrayList<HashMap<String, Object>>();
		for (String type : types.split(";")) {
			String[] fields = type.split(",");
			// Each entry needs three fields, the first two numeric, or parsing throws. For
			// "2,2,思乡" and group 2, the code adds typeid 2 and typename 思乡.
			if (Integer.parseInt(fields[1]) == group) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("typeid", Integer.valueOf(fields[0]));
				map.put("typename", fields[2]);
				typeList.add(map);
			}
		}
		return typeList;
	}
}
