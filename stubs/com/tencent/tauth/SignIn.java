// Stand-in for QQ sign-in: there is no QQ account or server here. start() answers the app's
// receiver with an empty token; openId() refuses an empty token and gives any other one an id.
package com.tencent.tauth;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

import com.tencent.tauth.b.d;

public class SignIn {

	public static final String ACTION = "com.tencent.tauth.SIGNED_IN";
	public static final String TOKEN = "access_token";

	public static void start(Context context) {
		context.sendBroadcast(new Intent(ACTION).putExtra(TOKEN, ""));
	}

	public static void openId(String token, d callback) {
		if (token == null || token.isEmpty()) {
			callback.a(-1, "QQ登录失败");
			return;
		}
		callback.a(new com.tencent.tauth.a.a(UUID.nameUUIDFromBytes(token.getBytes()).toString()));
	}

}
