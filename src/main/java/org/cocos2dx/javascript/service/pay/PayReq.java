/*
 * Pay request parsed from the game's JSON. fromJSONString copies eleven string fields into a
 * PayReq, and BraviTorSdkWrapper.pay reads orderId, productName, roleId, nPrice and extraInfo from
 * it to call the account SDK. All fields are kept as strings, so numeric values stay unparsed
 * until the wrapper converts them.
 */
package org.cocos2dx.javascript.service.pay;

import org.json.JSONObject;

//支付请求对象
public class PayReq {

    private String productId;   // 商品ID
    /**
     * Stored as a string, but BraviTorSdkWrapper.pay passes it to Integer.parseInt, so it must hold
     * a plain integer.
     */
    private String nPrice;      // 商品金额
    private String productName; // 商品名称
    private String productDesc; // 商品描述
    private String orderId;     // 下单后游戏订单号
    private String serverId;    // 游戏服编号
    private String serverName;  // 游戏服名字
    private String roleId;      // 角色id
    private String roleName;    // 角色名字
    private String roleLevel;   // 角色等级
    private String extraInfo;   //额外参数透传

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getnPrice() {
        return nPrice;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setnPrice(String nPrice) {
        this.nPrice = nPrice;
    }

    /**
     * All eleven keys are required. A missing key makes getString throw, and the catch returns
     * null instead of a partly filled request. For example, JSON with every key except extraInfo
     * yields null. A null or malformed jsonString ends the same way, so callers must check for
     * null.
     */
    public static PayReq fromJSONString(String jsonString) {

        try {

            JSONObject jsonObject = new JSONObject(jsonString);

            PayReq payReq = new PayReq();
            // Keys match the field names exactly, including the lowercase-n nPrice, which the
            // getter and setter also keep as getnPrice and setnPrice.
            payReq.setProductId(jsonObject.getString("productId"));
            payReq.setnPrice(jsonObject.getString("nPrice"));
            payReq.setProductName(jsonObject.getString("productName"));
            payReq.setProductDesc(jsonObject.getString("productDesc"));
            payReq.setOrderId(jsonObject.getString("orderId"));
            payReq.setServerId(jsonObject.getString("serverId"));
            payReq.setServerName(jsonObject.getString("serverName"));
            payReq.setRoleId(jsonObject.getString("roleId"));
            payReq.setRoleName(jsonObject.getString("roleName"));
            payReq.setRoleLevel(jsonObject.getString("roleLevel"));
            // extraInfo is passed through unchanged as its own argument in the SDK pay call.
            payReq.setExtraInfo(jsonObject.getString("extraInfo"));


            return payReq;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Leaves every field null until the setters run. fromJSONString builds on it and fills all
     * eleven fields.
     */
    public PayReq() {}

    @Override
    public String toString() {
        // Lists every field, including the order and role data, and BraviTorSdkWrapper.pay writes
        // this text to the log.
        return "PayReq{" +
                "productId='" + productId + '\'' +
                ", nPrice='" + nPrice + '\'' +
                ", productName='" + productName + '\'' +
                ", productDesc='" + productDesc + '\'' +
                ", orderId='" + orderId + '\'' +
                ", serverId='" + serverId + '\'' +
                ", serverName='" + serverName + '\'' +
                ", roleId='" + roleId + '\'' +
                ", roleName='" + roleName + '\'' +
                ", roleLevel='" + roleLevel + '\'' +
                ", extraInfo='" + extraInfo + '\'' +
                '}';
    }
}//class
