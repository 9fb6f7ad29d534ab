/*
 * Adds nothing to BaseResp; it is a separate type only so that IPayRespListener receives a
 * pay-specific result.
 */
package org.cocos2dx.javascript.service.pay;

import org.cocos2dx.javascript.service.BaseResp;
import org.json.JSONObject;

/**
 * Carries a payment result.
 */
public class PayResp extends BaseResp {

    public PayResp(int errCode, String errMsg, JSONObject jsonObject) {
        super(errCode, errMsg, jsonObject);
    }
}
