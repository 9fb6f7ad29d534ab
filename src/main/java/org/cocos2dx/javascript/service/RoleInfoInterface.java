/*
 * Contract for handing a game role's reported data to the SDK.
 */
package org.cocos2dx.javascript.service;

import org.cocos2dx.javascript.service.roleInfo.RoleInfo;

public interface RoleInfoInterface {
    void commitRoleInfo(RoleInfo gameRoleInfo);
}
