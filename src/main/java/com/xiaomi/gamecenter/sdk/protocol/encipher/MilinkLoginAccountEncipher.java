/*
 * Reuses all of MilinkLoginEncipher and overrides only the host it picks for test and live builds.
 */
package com.xiaomi.gamecenter.sdk.protocol.encipher;

import com.xiaomi.gamecenter.basicsdk.SDKConfig;

public class MilinkLoginAccountEncipher extends MilinkLoginEncipher {
	
	@Override
	public String get_Support_Url() {
		return SDKConfig.isTest()?"http://10.38.162.153:8890":"https://api.gamesvc.example";
	}

}
