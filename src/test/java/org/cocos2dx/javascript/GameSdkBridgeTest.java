/*
 * Drives GameSdkBridge calls against a started AppActivity and checks two outputs. One is the
 * scripts sent to the game, read back with GameJs.lastCallback. The other is the calls the account
 * SDK logged, read with GameJs.sdkCalls. Values such as appId 10001 and the placeholder keys come
 * from the config asset, as getGameSdkConfigReturnsTheConfig shows.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.cocos2dx.javascript.bridge.GameSdkBridge;
import org.cocos2dx.javascript.service.logout.LogoutResp;
import org.cocos2dx.javascript.warp.BraviTorSdkWrapper;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The game's calls once the app runs. */
@RunWith(RobolectricTestRunner.class)
public class GameSdkBridgeTest {

    /**
     * A valid order. nPrice is whole-number text, "600", which the pay answer carries back as the
     * int 600. The parse test swaps it for "6.00" to get a rejection.
     */
    private static final String ORDER = "{\"productId\":\"p1\",\"nPrice\":\"600\",\"productName\":\"60元宝\","
            + "\"productDesc\":\"d\",\"orderId\":\"order-1\",\"serverId\":\"12\",\"serverName\":\"s12\","
            + "\"roleId\":\"r1\",\"roleName\":\"n1\",\"roleLevel\":\"30\",\"extraInfo\":\"x\"}";

    /**
     * Builds a complete role for the given eventType. Every value is a string, even 30 and 12345,
     * because RoleInfo reads each key with getString.
     */
    private static String role(String eventType) {
        return "{\"eventType\":\"" + eventType + "\",\"serverId\":\"12\",\"serverName\":\"s12\",\"roleId\":\"r1\","
                + "\"roleName\":\"n1\",\"roleLevel\":\"30\",\"fightValue\":\"12345\",\"roleCreateTime\":\"1700000000\","
                + "\"vipLevel\":\"3\",\"balance\":\"88\",\"partyName\":\"p\"}";
    }

    /**
     * Besides initing the SDK, initSdk stores user_agreement=true in the yd prefs, the flag
     * AppStartTest needs before start inits the SDK on its own.
     */
    @Test
    public void initSdkInitsTheSdkWithTheConfigAndSavesTheAgreement() {
        AppActivity activity = GameJs.start();
        assertEquals("initSdk by js", GameSdkBridge.initSdk("{}"));
        assertEquals("init appId=10001 openKey=placeholder-open-key", GameJs.sdkCall("init"));
        assertTrue(activity.getSharedPreferences("yd", Context.MODE_PRIVATE).getBoolean("user_agreement", false));
    }

    /**
     * lastCallback returns the newest matching script, so the second check reads the answer to the
     * second words. The greeting passes with errCode 0. The sentence containing 赌博 fails, and that
     * word appears in errMsg.
     */
    @Test
    public void checkWordsHandsTheCheckResultToTheGame() throws Exception {
        GameJs.start();
        GameSdkBridge.checkWords("{\"words\":\"你好\"}");
        assertEquals(0, GameJs.lastCallback("callCheckWordCB").getInt("errCode"));

        GameSdkBridge.checkWords("{\"words\":\"来赌博吧\"}");
        JSONObject resp = GameJs.lastCallback("callCheckWordCB");
        assertNotEquals(0, resp.getInt("errCode"));
        assertTrue(resp.getString("errMsg").contains("赌博"));
    }

    /**
     * YDAccount here answers each pay with status unpaid. The test therefore checks only that data
     * echoes the order id, the price as the int 600 and the configured productNo.
     */
    @Test
    public void payHandsTheSdkAnswerForTheOrderToTheGame() throws Exception {
        GameJs.start();
        GameSdkBridge.initSdk("{}");
        assertEquals("start pay by android", GameSdkBridge.pay(ORDER));
        JSONObject resp = GameJs.lastCallback("callPayCallback");
        assertEquals(0, resp.getInt("errCode"));
        JSONObject data = resp.getJSONObject("data");
        assertEquals("unpaid", data.getString("status"));
        assertEquals("order-1", data.getString("orderId"));
        assertEquals(600, data.getInt("price"));
        assertEquals("placeholder-product-no", data.getString("productNo"));
    }

    /**
     * The two bad inputs fail in different ways. Text that does not parse is refused at once with
     * the returned message 支付传参有误. A price of "6.00" parses, so the call returns its usual text,
     * but the callback carries errCode 1. sdkCall("pay") stays null both times, so neither reached
     * the SDK.
     */
    @Test
    public void payWithJsonThatDoesNotParseReachesNoSdk() throws Exception {
        GameJs.start();
        GameSdkBridge.initSdk("{}");
        assertEquals("支付传参有误", GameSdkBridge.pay("{\"orderId\":"));
        assertNull(GameJs.sdkCall("pay"));

        assertEquals("start pay by android", GameSdkBridge.pay(ORDER.replace("\"600\"", "\"6.00\"")));
        assertEquals(1, GameJs.lastCallback("callPayCallback").getInt("errCode"));
        assertNull(GameJs.sdkCall("pay"));
    }

    /**
     * errMsg 退出账号 marks a logout the game asked for. onLogoutSuccessAnd answers with 游戏内注销
     * instead.
     */
    @Test
    public void logoutTellsTheGame() throws Exception {
        GameJs.start();
        GameSdkBridge.initSdk("{}");
        assertEquals("start logout by android", GameSdkBridge.logout(""));
        JSONObject resp = GameJs.lastCallback("callLogoutCallback");
        assertEquals(0, resp.getInt("errCode"));
        assertEquals("退出账号", resp.getString("errMsg"));
    }

    /**
     * eventType 0, 1 and 2 become createRole, enterServer and levelUp. Numeric fields arrive as
     * JSON numbers, for example zoneid 12 and power 12345, while balancenum stays the string "88".
     * Types 3 and 5, broken JSON and an empty roleLevel add no SDK call. Only the broken JSON gets
     * the error text 提交角色信息有误 back.
     */
    @Test
    public void commitRoleInfoSendsOnlyCreateEnterAndLevelUp() throws Exception {
        GameJs.start();
        GameSdkBridge.initSdk("{}");
        String[][] sent = {{"0", "createRole"}, {"1", "enterServer"}, {"2", "levelUp"}};
        for (String[] event : sent) {
            assertEquals("start commitRoleInfo by android", GameSdkBridge.commitRoleInfo(role(event[0])));
            // After each report, the submitExtraData line is the newest SDK log entry, and its
            // JSON payload follows that prefix.
            String call = GameJs.sdkCalls().get(GameJs.sdkCalls().size() - 1);
            JSONObject extra = new JSONObject(call.substring("submitExtraData ".length()));
            assertEquals(event[1], extra.getString("type"));
            assertEquals(12, extra.getInt("zoneid"));
            assertEquals("s12", extra.getString("zonename"));
            assertEquals("r1", extra.getString("roleid"));
            assertEquals("n1", extra.getString("rolename"));
            assertEquals(30, extra.getInt("rolelevel"));
            assertEquals(12345L, extra.getLong("power"));
            assertEquals(1700000000L, extra.getLong("rolecreatetime"));
            assertEquals(3, extra.getInt("vip"));
            assertEquals("88", extra.getString("balancenum"));
            assertEquals("p", extra.getString("partyname"));
        }
        // Baseline log count: every report after this point must leave it unchanged.
        int calls = GameJs.sdkCalls().size();
        GameSdkBridge.commitRoleInfo(role("3"));
        GameSdkBridge.commitRoleInfo(role("5"));
        assertEquals(calls, GameJs.sdkCalls().size());
        assertEquals("提交角色信息有误", GameSdkBridge.commitRoleInfo("{\"eventType\":"));
        // Every key is present, so RoleInfo parses, yet the empty roleLevel still stops the report
        // before it reaches the SDK.
        GameSdkBridge.commitRoleInfo(role("1").replace("\"30\"", "\"\""));
        assertEquals(calls, GameJs.sdkCalls().size());
    }

    /**
     * getGameSdkConfig returns the raw asset text, which parses to the three keys.
     */
    @Test
    public void getGameSdkConfigReturnsTheConfig() throws Exception {
        GameJs.start();
        JSONObject config = new JSONObject(GameSdkBridge.getGameSdkConfig(""));
        assertEquals("10001", config.getString("appId"));
        assertEquals("placeholder-open-key", config.getString("openKey"));
        assertEquals("placeholder-product-no", config.getString("productNo"));
    }

    /**
     * Each listed callback must leave a matching YDAccount log line. Back press maps to the SDK's
     * exit, and that exit is why isFinishing becomes true, since AppActivity skips the default
     * handler.
     */
    @Test
    public void lifecycleReachesTheSdkAndBackPressExits() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();
        // Must come before the back press: YDAccount.exit finishes only the activity stored by its
        // init. Without initSdk, the activity would stay open.
        GameSdkBridge.initSdk("{}");
        // The controller moves the activity through these states, so Android's own callbacks reach
        // AppActivity and SDKWrapper.
        controller.pause().stop().restart().resume().newIntent(new Intent());
        activity.onActivityResult(1, Activity.RESULT_OK, null);
        activity.onRequestPermissionsResult(2, new String[]{"android.permission.CAMERA"}, new int[]{0});
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Running the activity down to destroy produces the onDestroy line checked below.
        controller.pause().stop().destroy();
        String[] calls = {"onStart", "onResume", "onPause", "onStop", "onRestart", "onNewIntent",
                "onActivityResult", "onRequestPermissionsResult", "exit", "onDestroy"};
        for (String call : calls) {
            assertTrue(call, GameJs.sdkCall(call) != null);
        }
    }

    /**
     * Calls the wrapper directly, with no started activity and no initSdk.
     */
    @Test
    public void onLogoutSuccessAndTellsTheListener() throws Exception {
        final LogoutResp[] heard = new LogoutResp[1];
        // A one-element array lets the lambda store the response, because a lambda can capture
        // only effectively final locals. The asserts right after show the listener runs before
        // onLogoutSuccessAnd returns.
        new BraviTorSdkWrapper().onLogoutSuccessAnd(resp -> heard[0] = resp);
        assertEquals(0, heard[0].getInt("errCode"));
        assertEquals("游戏内注销", heard[0].getString("errMsg"));
    }
}
