/*
 * Copies field values by reflection between objects of different classes. Fields are paired when
 * their names match ignoring case or through the shared rename map. Where a pair's types differ,
 * values are converted between BigDecimal, Long and String. castBatchObj makes one new target per
 * source element and fills it through castObj. A failure on one field pair is printed, and that
 * pair is skipped.
 */
package cn.valnodex.utils;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntityCastUtil {

	
	/**
	 * Maps a source field name to the target field name it should fill; the map is static, so
	 * whatever setFieldNameDiff stores applies to every later copy.
	 */
	private static Map<String, String> fieldNameDiff = new HashMap<String, String>();

	
	public static void setFieldNameDiff(Map<String, String> fieldNameDiff) {
		EntityCastUtil.fieldNameDiff = fieldNameDiff;
	}


	public static List castBatchObj(List formObjArray, Class toClass) {
		List toObjArray = new ArrayList();
		for (int i=0; i<formObjArray.size(); i++) {
			Object fromObj = formObjArray.get(i);
			toObjArray.add(castObj(fromObj, toClass));
		}
		return toObjArray;
	}


	/**
	 * Returns null when the target class cannot be instantiated, so the batch list holds a null at
	 * that position.
	 */
	private static Object castObj(Object fromObj, Class toClass) {
		try {
			return castObj(fromObj, toClass.newInstance());
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Only fields declared directly on each class are seen, not inherited ones; one source field
	 * fills every target field whose name matches.
	 */
	public static Object castObj(Object fromObj, Object toObj) {
		Field[] fromFields = fromObj.getClass().getDeclaredFields();
		Field[] toFields = toObj.getClass().getDeclaredFields();

		for (int i=0; i<fromFields.length; i++) {
			if ("serialVersionUID".equals(fromFields[i].getName())) {
				continue;
			}
			// 反射 获取fromObj中的值，并赋给toObj
			fromFields[i].setAccessible(true);
			if ("picPath".equals(fromFields[i].getName())) {
				System.out.println(fromFields[i].getName());
			}
			for (int j=0; j<toFields.length; j++) {
				if ("serialVersionUID".equals(toFields[j].getName())) {
					continue;
				}
				try {
					toFields[j].setAccessible(true);
					// 满足变量名相同（忽略大小写）或为转换的映射关系，满足条件则更新
					if (toFields[j].getName().equals(fieldNameDiff.get(fromFields[i].getName()))
							|| toFields[j].getName().toLowerCase().equals(fromFields[i].getName().toLowerCase())
							|| fromFields[i].getName().equals(toFields[j].getName())) {

						// 判断这2个字段类型是否相同
						Class fromType = fromFields[i].getType();
						Class toType = toFields[j].getType();
						// from是BigDecimal，to是Long时
						if (fromType.equals(BigDecimal.class) && ! toType.equals(BigDecimal.class)) {
							if (toType.equals(Long.class)) {
								BigDecimal bigDecimal = (BigDecimal)fromFields[i].get(fromObj);
								toFields[j].set(toObj, bigDecimal.longValue());
							}
						} else if (fromType.equals(Long.class) && ! toType.equals(Long.class) && ! toType.equals(String.class)) {
							if (toType.equals(BigDecimal.class)) {
								BigDecimal bigDecimal = BigDecimal.valueOf((Long)fromFields[i].get(fromObj));
								toFields[j].set(toObj, bigDecimal);
							}
						} else if (fromType.equals(Long.class) && toType.equals(String.class)) {
							Long aLong = (Long)fromFields[i].get(fromObj);
							toFields[j].set(toObj, aLong.toString());
						} else if (fromType.equals(String.class) && toType.equals(Long.class)) {
							String sfrom=(String) fromFields[i].get(fromObj);
							// Text that is not a number, such as "abc", makes Long.valueOf throw,
							// and the target field keeps its value.
							toFields[j].set(toObj, Long.valueOf(sfrom));
						} else {
							// Any other pair is set directly; mismatched types make Field.set
							// throw, which is caught and printed.
							toFields[j].set(toObj, fromFields[i].get(fromObj));
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return toObj;
	}
}
