/*
 * Checks that Constant's service URLs follow the valnodex.server property. It sets the property,
 * loads a fresh copy of Constant so its static fields are computed again, and asserts that
 * SERVER_BASE and every other public static String field except NOIMAGEPATH start with that
 * server. The earlier property value is put back afterwards.
 */
package cn.valnodex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

/** Every service URL of Constant is built from -Dvalnodex.server, read when the class loads. */
public class ConstantTest {

	@Test
	public void urlsFollowTheServerSetting() throws Exception {
		URL classes = Constant.class.getProtectionDomain().getCodeSource().getLocation();
		String before = System.getProperty("valnodex.server");
		System.setProperty("valnodex.server", "http://127.0.0.1:9123");
		// A null parent keeps out the already-initialized Constant from the test's own loader, so
		// this loader defines and initializes the class anew.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { classes }, null)) {
			Class<?> fresh = Class.forName(Constant.class.getName(), true, loader);
			assertEquals("http://127.0.0.1:9123/", fresh.getField("SERVER_BASE").get(null));
			int urls = 0;
			for (Field f : fresh.getFields()) {
				if (Modifier.isStatic(f.getModifiers()) && f.getType() == String.class && !f.getName().equals("NOIMAGEPATH")) {
					String value = (String) f.get(null);
					assertTrue(f.getName() + " = " + value, value.startsWith("http://127.0.0.1:9123/"));
					urls++;
				}
			}
			assertTrue(String.valueOf(urls), urls >= 30);
		} finally {
			if (before == null) System.clearProperty("valnodex.server");
			else System.setProperty("valnodex.server", before);
		}
	}
}
