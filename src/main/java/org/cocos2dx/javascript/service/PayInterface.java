/*
 * Contract for starting a payment, with the outcome delivered through the listener.
 */
package org.cocos2dx.javascript.service;

import org.cocos2dx.javascript.service.pay.PayReq;

public interface PayInterface {
    void pay(PayReq payReq, IPayRespListener payRespListener);
}
