// Stand-in for the Kingdee Cosmic platform's StringUtils, which no registry serves.
package kd.bos.dataentity.utils;

import java.util.Objects;

public class StringUtils {

	public static boolean isBlank(String text) {
		return text == null || text.trim().isEmpty();
	}

	public static boolean equals(String a, String b) {
		return Objects.equals(a, b);
	}
}
