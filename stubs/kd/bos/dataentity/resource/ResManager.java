// Stand-in for the Kingdee Cosmic platform's ResManager: no language pack, the default text only.
package kd.bos.dataentity.resource;

import java.text.MessageFormat;

public class ResManager {

	public static String loadKDString(String description, String resourceId, String systemType, Object... args) {
		return MessageFormat.format(description, args);
	}
}
