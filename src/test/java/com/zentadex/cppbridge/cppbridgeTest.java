/*
 * Checks that starting the app's launch activity under Robolectric leaves the expected billing
 * state in cppbridge's static fields for each platform number. launch clears those fields, can
 * override the manifest's plat, resolves the launch intent to its activity class and drives that
 * activity to resumed. Each test then reads the statics straight through the static import. The
 * clearing has to come before each launch, because the statics outlive an activity and
 * plat4And5HandOverDescriptionsOnly launches twice in one test.
 */
package com.zentadex.cppbridge;

import static com.zentadex.cppbridge.cppbridge.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class cppbridgeTest {

    // Starts the app as Android does: the activity that the manifest's launch intent names.
    // A plat given here replaces the manifest's for this launch.
    private static Activity launch(Integer plat) throws Exception {
        // Without this reset, a null check could pass or fail on values that an earlier launch
        // left behind.
        isJS = false;
        appId = appKey = null;
        shopCodes = payDescriptions = successTexts = null;
        noMusic = noSound = isFirstBilling = null;
        Context app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        if (plat != null) {
            // This writes into the package info that getPlat reads through getApplicationInfo, so
            // it has to happen before the activity is built.
            shadowOf(pm).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData.putInt("plat", plat);
        }
        Intent intent = pm.getLaunchIntentForPackage(app.getPackageName());
        // The launch intent names the class only as a string; asSubclass throws ClassCastException
        // if that class is not an Activity.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, resume and the visible step, so the activity's billing calls
        // have finished before get returns.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    @Test
    public void startsFromLaunchIntentWithManifestPlat2Billing() throws Exception {
        // Passing null keeps the manifest's own plat, which the test name gives as 2.
        Activity activity = launch(null);
        assertEquals("com.zentadex.shucaiyangcheng.shucaiyangcheng", activity.getClass().getName());
        assertTrue(activity.isResumed());
        assertFalse(activity.isFinishing());
        assertTrue(isJS);

        // The first two codes repeat "001" and "002" ahead of the full run from "001" to "010",
        // which makes twelve entries.
        assertArrayEquals(new String[]{"001", "002", "001", "002", "003", "004", "005", "006", "007", "008", "009", "010"}, shopCodes);
        assertArrayEquals(new boolean[]{true, false, false, false, false, false, false, false, false, false, false, false}, noMusic);
        assertArrayEquals(new boolean[]{false, true, true, true, true, true, true, true, true, true, true, true}, noSound);
        assertEquals(12, payDescriptions.length);
        assertEquals("资费0.1元，购买关卡激活,试玩3关,开启后续关卡", payDescriptions[0]);
        assertEquals("资费1.0元，购买一个30金币,装有30个金币道具", payDescriptions[3]);
        assertEquals("资费20.0元，购买一个3000金币,装有3000个金币道具", payDescriptions[11]);
        for (int i = 0; i < payDescriptions.length; i++) {
            // Each success text is the fixed prefix followed by the description at the same index.
            assertEquals("成功" + payDescriptions[i], successTexts[i]);
        }
    }

    @Test
    public void plats4And5HandOverDescriptionsOnly() throws Exception {
        launch(4);
        assertEquals(8, payDescriptions.length);
        assertEquals("资费2元,复活并恢复生命值到5", payDescriptions[7]);
        // These two plats set descriptions only, so successTexts and shopCodes stay null from the
        // reset.
        assertNull(successTexts);
        assertNull(shopCodes);

        launch(5);
        assertEquals(7, payDescriptions.length);
        assertEquals("资费20元，购买商城里所有道具20次", payDescriptions[6]);
        assertNull(successTexts);
        assertNull(shopCodes);
    }

    @Test
    public void plat6HandsOverChannelPrefixedCodesAndAppIdAndKey() throws Exception {
        launch(6);
        assertEquals("YOUR_MM_APP_ID", appId);
        assertEquals("YOUR_MM_APP_KEY", appKey);
        assertEquals(12, shopCodes.length);
        // Each code is appId followed by a two-digit number: index 0 gives "01" and index 11 gives
        // "10".
        assertEquals("YOUR_MM_APP_ID01", shopCodes[0]);
        assertEquals("YOUR_MM_APP_ID10", shopCodes[11]);
        assertArrayEquals(new boolean[]{true, false, true, false, false, false, false, false, false, false, false, false}, noMusic);
        assertArrayEquals(new boolean[]{false, true, false, true, true, true, true, true, true, true, true, true}, isFirstBilling);
        assertEquals("资费6.0元，购买一个200金币,装有200个金币道具", payDescriptions[6]);
        assertNull(successTexts);
    }

    @Test
    public void plat7TakesDescriptionsWithItsAppInfo() throws Exception {
        // setAppInfoSXWP stores the descriptions itself, and nothing sets successTexts, so it
        // stays null.
        launch(7);
        assertArrayEquals(new String[]{"0007", "0008", "0001", "0002", "0003", "0004", "0005", "0006"}, shopCodes);
        assertEquals(8, payDescriptions.length);
        assertEquals("资费4元，购买复活，复活主角，继续游戏", payDescriptions[1]);
        assertArrayEquals(new boolean[]{true, false, false, false, false, false, false, false}, isFirstBilling);
        assertArrayEquals(new boolean[]{false, true, true, true, true, true, true, true}, noMusic);
        assertNull(successTexts);
    }

    @Test
    public void plat8HandsOverCodesFlagsAndDescriptions() throws Exception {
        launch(8);
        // Ten shop codes are checked against eight flags and eight descriptions, so the lengths
        // are not tied together.
        assertEquals(10, shopCodes.length);
        assertEquals("001", shopCodes[9]);
        assertArrayEquals(new boolean[]{true, false, false, false, false, false, false, false}, noMusic);
        assertArrayEquals(new boolean[]{false, true, true, true, true, true, true, true}, noSound);
        assertEquals(8, payDescriptions.length);
        assertEquals("资费8元，购买炸弹12次", payDescriptions[1]);
    }

    @Test
    public void unknownPlatLeavesBillingUnset() throws Exception {
        // Plat 3 still sets isJS, but it leaves every billing field null.
        launch(3);
        assertTrue(isJS);
        assertNull(shopCodes);
        assertNull(payDescriptions);
        assertNull(successTexts);
        assertNull(appId);
        assertNull(noMusic);
        assertNull(isFirstBilling);
    }
}
