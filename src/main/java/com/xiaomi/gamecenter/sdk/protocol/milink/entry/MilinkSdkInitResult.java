/*
 * Reads the SDK init reply from JSON into flags, limits, an announcement and a channel blacklist,
 * and rebuilds it as LoginProto.SdkInitRsp. Most flags are kept as strings exactly as the JSON
 * gives them, and the two Alipay limits are ints. For the blacklist, an absent key leaves the list
 * null, while a present key creates a list that may be empty. toProto adds one repeated entry per
 * list element, in list order.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink.entry;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xiaomi.gamecenter.milink.msg.LoginProto;

public class MilinkSdkInitResult extends MilinkBaseResult {
    private String type;
    private String mutilAccounts;
    private String displayLoginBar;
    private String cronTime;
    private String dispalyToolBar;
    private String isMibiGiftcardRebate;
    private String rebateToast;
    private String announcement;
    private int alipaySingleLimit;
    private int alipaySingleDayLimit;
    private List<String> channelBlackList;

    public MilinkSdkInitResult(JSONObject json) {
        if (json == null) {
            return;
        }
        // Each key string must match the server's spelling exactly, and the field names repeat
        // those spellings.
        retCode = json.optInt("retCode");
        type = json.optString("type");
        mutilAccounts = json.optString("mutilAccounts");
        displayLoginBar = json.optString("displayLoginBar");
        cronTime = json.optString("cronTime");
        dispalyToolBar = json.optString("dispalyToolBar");
        isMibiGiftcardRebate = json.optString("isMibiGiftcardRebate");
        rebateToast = json.optString("rebateToast");
        announcement = json.optString("announcement");
        // optInt gives 0 for a missing key and coerces numeric text; for example, "500" becomes
        // 500.
        alipaySingleLimit = json.optInt("alipaySingleLimit");
        alipaySingleDayLimit = json.optInt("alipaySingleDayLimit");
        // The key is "channelBlacklist" with a lowercase l, unlike the field name.
        if (json.has("channelBlacklist")) {
            // optJSONArray returns null when the value is not an array, so "channelBlacklist":"x"
            // leaves an empty list rather than null.
            JSONArray jsonArray = json.optJSONArray("channelBlacklist");
            channelBlackList = new ArrayList<>();
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // optString turns non-string elements into text; for example, 42 becomes "42".
                    channelBlackList.add(jsonArray.optString(i));
                }
            }
        }
    }

    @Override
    public LoginProto.SdkInitRsp toProto() {
        LoginProto.SdkInitRsp.Builder result = LoginProto.SdkInitRsp.newBuilder();
        result.setRetCode(retCode);
        result.setType(checkNull(type));
        result.setMutilAccounts(checkNull(mutilAccounts));
        result.setDispalyToolBar(checkNull(dispalyToolBar));
        result.setCronTime(checkNull(cronTime));
        result.setDisplayLoginBar(checkNull(displayLoginBar));
        result.setIsMibiGiftcardRebate(checkNull(isMibiGiftcardRebate));
        result.setRebateToast(checkNull(rebateToast));
        result.setAnnouncement(checkNull(announcement));
        result.setAlipaySingleLimit(alipaySingleLimit);
        result.setAlipaySingleDayLimit(alipaySingleDayLimit);
        // A null list and an empty list both add nothing, so the proto cannot tell an absent key
        // from an empty array, while getChannelBlackList can.
        if (channelBlackList != null && channelBlackList.size() > 0) {
            for (int i = 0; i < channelBlackList.size(); i++) {
                result.addChannelBlackList(channelBlackList.get(i));
            }
        }
        return result.build();

    }

    public static MilinkSdkInitResult fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        return new MilinkSdkInitResult(json);
    }

    public String getType() {
        return type;
    }

    public String getMutilAccounts() {
        return mutilAccounts;
    }

    public String getDisplayLoginBar() {
        return displayLoginBar;
    }

    public String getCronTime() {
        return cronTime;
    }

    public String getDispalyToolBar() {
        return dispalyToolBar;
    }

    /**
     * Returns the list itself, which is null when the key was absent.
     */
    public List<String> getChannelBlackList() {
        return channelBlackList;
    }

    public String getIsMibiGiftcardRebate() {
        return isMibiGiftcardRebate;
    }

    public String getRebateToast() {
        return rebateToast;
    }

    public String getAnnouncement() {
        return announcement;
    }

    /**
     * This is 0 when the JSON lacks the key.
     */
    public int getAlipaySingleLimit() {
        return alipaySingleLimit;
    }

    public int getAlipaySingleDayLimit() {
        return alipaySingleDayLimit;
    }
}
