package org.cocos2dx.javascript.service;

import org.cocos2dx.javascript.service.pay.PayResp;

/**
 * Receives the result of a pay as a PayResp.
 */
public interface IPayRespListener {
    void onResp(PayResp payResp);
}
