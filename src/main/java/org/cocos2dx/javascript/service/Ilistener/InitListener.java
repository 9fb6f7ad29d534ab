package org.cocos2dx.javascript.service.Ilistener;

/**
 * Told the outcome of each SDK init.
 */
public interface InitListener {
    void init(boolean isInitSuccess);
}
