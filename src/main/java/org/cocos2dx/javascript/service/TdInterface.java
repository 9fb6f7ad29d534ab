/*
 * Each analytics event is a void call with one string argument, so the caller never learns whether
 * the event was recorded.
 */
package org.cocos2dx.javascript.service;

/**
 * Analytics events of the game.
 */
public interface TdInterface {
    void tdAccount(String openId);

    void tdAccountLevelUp(String level);

    void tdMissionBegin(String missionId);

    void tdMissionCompleted(String missionId);

    void tdMissionFailed(String missionId);

    void tdChargeRequest(String data);

    void tdChargeSuccess(String orderId);

    void tdPurchase(String item);

    void tdReward(String amount);

    void tdUse(String data);

    void tdEvent(String eventName);
}
