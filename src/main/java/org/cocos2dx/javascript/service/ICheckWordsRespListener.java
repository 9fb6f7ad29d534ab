package org.cocos2dx.javascript.service;

import org.cocos2dx.javascript.service.checkWrods.CheckWordsResp;

/**
 * Receives the result of a sensitive-word check as a CheckWordsResp.
 */
public interface ICheckWordsRespListener {
    /**
     * Trigger when check words response
     * @param checkWordsResp   check words result
     */
    void onResp(CheckWordsResp checkWordsResp);
}
