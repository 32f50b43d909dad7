/*
 * Builds the in-game purchase catalogue on construction. It creates a cppbridge for the given
 * Context, reads its platform number, and for each recognised value hands the bridge parallel
 * arrays indexed by purchase slot: item codes, per-slot flags, and display strings that start with
 * the price. Slot i of every array in one call describes the same purchase, so those arrays must
 * be edited together. A platform number that matches no branch leaves the bridge with no app or
 * pay info.
 */
package com.zentadex.shucaiyangcheng;

import android.content.Context;

import com.zentadex.cppbridge.cppbridge;

public class payInit {
    /**
     * All setup runs in the constructor, so creating the object is the only call needed, and the
     * instance keeps no state.
     */
    public payInit(Context activity) {
        initPay(activity);
    }

    private void initPay(Context activity) {
        cppbridge payObj = new cppbridge(activity);
        cppbridge.setNetState(false);
        int plat = payObj.getPlat();
        if (plat == 2) {
            String[] shopCode = {"001", "002", "001", "002", "003", "004", "005", "006", "007", "008", "009", "010"};
            // Flags start false; only slot 0 gets noMusic, and the loop below sets noSound for
            // every slot except 0.
            boolean[] noMusic = new boolean[shopCode.length];
            noMusic[0] = true;
            boolean[] noSound = new boolean[shopCode.length];
            for (int i = 1; i < shopCode.length; i++) {
                noSound[i] = true;
            }
            payObj.setAppInfoSXYD(0L, shopCode, noMusic, noSound);
            String[] billingPoint = {"购买关卡激活,试玩3关,开启后续关卡", "购买复活并继续游戏", "购买一个1金币,装有1个金币道具", "购买一个30金币,装有30个金币道具", "购买一个70金币,装有70个金币道具", "购买一个150金币,装有150金币道具", "购买一个300金币,装有300个金币道具", "购买一个450金币,装有450个金币道具", "购买一个650金币,装有650个金币道具", "购买一个900金币,装有900个金币道具", "购买一个1500金币,装有1500个金币道具", "购买一个3000金币,装有3000个金币道具"};
            String[] billingSuccess = new String[billingPoint.length];
            // The loop below indexes billingPrice by billingSuccess.length, so this array must be
            // at least as long as billingPoint or it throws ArrayIndexOutOfBoundsException.
            double[] billingPrice = {0.1d, 10.0d, 0.1d, 1.0d, 2.0d, 4.0d, 5.0d, 6.0d, 8.0d, 10.0d, 12.0d, 20.0d};
            // Prefixes each description with its price, then builds the success text from the
            // already prefixed string; e.g. slot 1 becomes "资费10.0元，购买复活并继续游戏" because a double
            // prints as 10.0, and its success text is that with "成功" in front.
            for (int i = 0; i < billingSuccess.length; i++) {
                billingPoint[i] = "资费" + billingPrice[i] + "元，" + billingPoint[i];
                billingSuccess[i] = "成功" + billingPoint[i];
            }
            payObj.setPayInfo(billingPoint, billingSuccess, null, null);
        } else if (plat == 5) {
            // This branch and the next pass only display strings, with the prices already written
            // into the text.
            String[] billingPoint2 = {"资费2元，购买关卡激活，激活后续所有关卡，精彩继续", "资费8元，购买炸弹12次", "资费4元，购买变身8次", "资费6元，购买减速10次", "资费1元，购买生命1次", "资费10元，购买商城里所有道具5次", "资费20元，购买商城里所有道具20次"};
            payObj.setPayInfo(billingPoint2);
        } else if (plat == 4) {
            String[] billingPoint3 = {"资费2元，购买关卡激活，激活后续所有关卡，精彩继续", "资费8元，购买炸弹12次", "资费4元，购买变身8次", "资费6元，购买减速10次", "资费1元，购买生命1次", "资费10元，购买商城里所有道具5次", "资费20元，购买商城里所有道具20次", "资费2元,复活并恢复生命值到5"};
            String[] billingIndex3 = {"解锁", "炸弹", "变身", "减速", "生命值", "道具礼包", "惊喜礼包", "复活"};
            boolean[] isFirstBilling = {false, true, true, true, true, true, true, true};
            boolean[] noMusicBilling = {true, false, false, false, false, false, false, false};
            String[] linkid = {"5020835", "5022838", "5022836", "5022837", "5022834", "5022839", "5022840", "5022835"};
            payObj.setPayInfo(billingPoint3);
        } else if (plat == 6) {
            boolean[] isFirstBilling = {false, true, false, true, true, true, true, true, true, true, true, true};
            boolean[] noMusicBilling = {true, false, true, false, false, false, false, false, false, false, false, false};
            String[] shopCode = {"01", "01", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10"};
            String[] billingPoint = {"购买关卡激活,试玩3关,开启后续关卡", "购买复活并继续游戏", "购买一个1金币,装有1个金币道具", "购买一个30金币,装有30个金币道具", "购买一个70金币,装有70个金币道具", "购买一个150金币,装有150金币道具", "购买一个200金币,装有200个金币道具", "购买一个300金币,装有300个金币道具", "购买一个450金币,装有450个金币道具", "购买一个600金币,装有600个金币道具", "购买一个1000金币,装有1000个金币道具", "购买一个2000金币,装有2000个金币道具"};
            double[] billingPrice = {0.1d, 0.1d, 0.1d, 1.0d, 2.0d, 4.0d, 6.0d, 8.0d, 10.0d, 12.0d, 16.0d, 20.0d};
            String channel = "YOUR_MM_APP_ID";
            // Pay codes are the app id followed by the item number
            for (int i = 0; i < shopCode.length; i++) {
                billingPoint[i] = "资费" + billingPrice[i] + "元，" + billingPoint[i];
                shopCode[i] = channel + shopCode[i];
            }
            // The flag arrays go in as noMusicBilling then isFirstBilling, the reverse of the
            // setAppInfoSXWP call below.
            payObj.setAppInfoSXMM(channel, "YOUR_MM_APP_KEY", 0L, shopCode, noMusicBilling, isFirstBilling);
            payObj.setPayInfo(billingPoint);
        } else if (plat == 7) {
            String[] shopCode = {"0007", "0008", "0001", "0002", "0003", "0004", "0005", "0006"};
            String[] billingPoint = {"资费6元，购买关卡激活，激活后续所有关卡，精彩继续", "资费4元，购买复活，复活主角，继续游戏", "资费2元，购买资源包A，可获得炸弹道具1个，锤子道具1个，冰冻道具1个", "资费4元，购买资源包B，可获得炸弹道具3个，锤子道具3个，冰冻道具3个", "资费6元，购买资源包C，可获得炸弹道具5个，锤子道具5个，冰冻道具5个", "资费8元，购买资源包D，可获得炸弹道具10个，锤子道具10个，冰冻道具10个", "资费10元，购买资源包E，可获得炸弹道具15个，锤子道具15个，冰冻道具15个", "资费12元，购买资源包F，可获得炸弹道具30个，锤子道具30个，冰冻道具30个"};
            boolean[] isFirstBilling = {true, false, false, false, false, false, false, false};
            boolean[] noMusicBilling = {false, true, true, true, true, true, true, true};
            // This branch has no separate setPayInfo call; the display strings go to
            // setAppInfoSXWP with the codes.
            payObj.setAppInfoSXWP(0L, billingPoint, shopCode, isFirstBilling, noMusicBilling);
        } else if (plat == 8) {
            String[] shopCode4 = {"001", "001", "001", "001", "001", "001", "001", "001", "001", "001"};
            String[] billingPoint6 = {"资费2元，购买关卡激活，激活后续所有关卡，精彩继续", "资费8元，购买炸弹12次", "资费4元，购买变身8次", "资费6元，购买减速10次", "资费1元，购买生命1次", "资费10元，购买商城里所有道具5次", "资费20元，购买商城里所有道具20次", "资费2元,复活并恢复生命值到5"};
            // In the inline flags, only slot 0 is true in the first array and only slot 0 is false
            // in the second.
            payObj.setAppInfoSXLT(0L, shopCode4, new boolean[]{true, false, false, false, false, false, false, false}, new boolean[]{false, true, true, true, true, true, true, true});
            payObj.setPayInfo(billingPoint6);
        }
    }
}
