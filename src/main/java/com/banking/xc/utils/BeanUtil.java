package com.banking.xc.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BeanUtil {

	/**
	 * The value of a bean property: a no-argument method of that name ("getName"), else its getter
	 * ("name" -> getName / isName), else the field itself. Null when none exists.
	 */
	public static Object getValue(Object bean, String property) {
		if (bean == null || property == null || property.length() == 0) {
			return null;
		}
		// "name" becomes "Name", so the names tried are name, getName, isName.
		String cap = Character.toUpperCase(property.charAt(0)) + property.substring(1);
		// The first method found wins even when invoking it fails; the later names and the field
		// are then not tried.
		for (String name : new String[] { property, "get" + cap, "is" + cap }) {
			Method method = findMethod(bean.getClass(), name);
			if (method != null) {
				try {
					// Lets private methods and fields be read too.
					method.setAccessible(true);
					return method.invoke(bean);
				} catch (Exception e) {
					return null;
				}
			}
		}
		// getDeclaredField sees only one class, so the loop climbs the superclasses and finds
		// inherited private fields.
		for (Class<?> c = bean.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(property);
				field.setAccessible(true);
				return field.get(bean);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (Exception e) {
				return null;
			}
		}
		return null;
	}

	/**
	 * Only no-argument methods match, the nearest class first.
	 */
	private static Method findMethod(Class<?> type, String name) {
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			try {
				return c.getDeclaredMethod(name);
			} catch (NoSuchMethodException e) {
				// look in the superclass
			}
		}
		return null;
	}
}
