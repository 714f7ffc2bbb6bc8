// Stand-in for the QQ sign-in SDK's message helper: shows the message as a toast.
package com.tencent.tauth.b;

import android.content.Context;
import android.widget.Toast;

public class k {

	public static void a(String message, Context context) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

}
