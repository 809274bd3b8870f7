// Stand-in for the Kingdee Cosmic platform's metadata: entities are registered with their display name.
package kd.bos.servicehelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.entity.MainEntityType;

public class MetadataServiceHelper {

	private static final Map<String, MainEntityType> TYPES = new ConcurrentHashMap<>();

	public static void register(String entityNumber, String displayName) {
		TYPES.put(entityNumber, new MainEntityType(displayName));
	}

	public static MainEntityType getDataEntityType(String entityNumber) {
		MainEntityType type = TYPES.get(entityNumber);
		if (type == null) {
			throw new IllegalArgumentException("unknown entity " + entityNumber);
		}
		return type;
	}
}
