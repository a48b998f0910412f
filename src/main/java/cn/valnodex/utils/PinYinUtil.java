package cn.valnodex.utils;

import java.util.Locale;

public class PinYinUtil {

	/** Upper-case first letter of the name's pinyin, or "#" when it does not start with a letter. */
	public static String getFirstLetter(String name) {
		if (StringUtils.isEmpty(name)) {
			return "#";
		}
		// Only the first non-blank character is converted. Locale.ROOT keeps the upper-casing the
		// same whatever the device language.
		String first = new CharacterParser().convert(name.trim().charAt(0)).substring(0, 1).toUpperCase(Locale.ROOT);
		return first.matches("[A-Z]") ? first : "#";
	}
}
