/*
 * Holds a reported role as eleven string fields, numeric ones included. There are no setters, so
 * values come only from fromJSONString. A plain new RoleInfo() keeps every field null.
 */
package org.cocos2dx.javascript.service.roleInfo;

import org.json.JSONObject;

//角色信息对象
public class RoleInfo {

    private String eventType;      // 上报类型 0创建角色 1进入游戏 2升级
    private String serverId;       // 游戏服编号
    private String serverName;     // 游戏服名字
    private String roleId;         // 角色id
    private String roleName;       // 角色名字
    private String roleLevel;      // 角色等级
    private String fightValue;     // 角色战力
    private String roleCreateTime; // 角色创建时间
    private String vipLevel;       // VIP等级
    private String balance;        // 角色余额
    private String partyName;      // 帮会名称

    public String getEventType() {
        return eventType;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getFightValue() {
        return fightValue;
    }

    public String getRoleCreateTime() {
        return roleCreateTime;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getBalance() {
        return balance;
    }

    public String getPartyName() {
        return partyName;
    }

    /**
     * Every key is required. The whole role comes back as null when the JSON does not parse or a
     * key is missing.
     */
    public static RoleInfo fromJSONString(String jsonString) {

        try {

            // Because Exception is caught, a null input ends in the same catch and gives null.
            JSONObject jsonObject = new JSONObject(jsonString);

            RoleInfo roleInfo = new RoleInfo();
            // Keys are read one after another, and the first missing key throws before the rest
            // are read. A partly filled role is never returned: JSON lacking only partyName still
            // gives null.
            roleInfo.eventType = jsonObject.getString("eventType");
            roleInfo.serverId = jsonObject.getString("serverId");
            roleInfo.serverName = jsonObject.getString("serverName");
            roleInfo.roleId = jsonObject.getString("roleId");
            roleInfo.roleName = jsonObject.getString("roleName");
            roleInfo.roleLevel = jsonObject.getString("roleLevel");
            roleInfo.fightValue = jsonObject.getString("fightValue");
            roleInfo.roleCreateTime = jsonObject.getString("roleCreateTime");
            roleInfo.vipLevel = jsonObject.getString("vipLevel");
            roleInfo.balance = jsonObject.getString("balance");
            roleInfo.partyName = jsonObject.getString("partyName");

            return roleInfo;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Quotes each value. An empty roleLevel prints as roleLevel='' and an unset one as
     * roleLevel='null', which tells the two cases apart.
     */
    @Override
    public String toString() {
        return "RoleInfo{" +
                "eventType='" + eventType + '\'' +
                ", serverId='" + serverId + '\'' +
                ", serverName='" + serverName + '\'' +
                ", roleId='" + roleId + '\'' +
                ", roleName='" + roleName + '\'' +
                ", roleLevel='" + roleLevel + '\'' +
                ", fightValue='" + fightValue + '\'' +
                ", roleCreateTime='" + roleCreateTime + '\'' +
                ", vipLevel='" + vipLevel + '\'' +
                ", balance='" + balance + '\'' +
                ", partyName='" + partyName + '\'' +
                '}';
    }
}//class
