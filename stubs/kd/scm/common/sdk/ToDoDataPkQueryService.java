// Stand-in for SCM's common library (the to-do id provider interface), which no registry serves.
package kd.scm.common.sdk;

import java.util.Set;

public interface ToDoDataPkQueryService {

	Set<Long> queryDataPkIds(String entityNumber);
}
