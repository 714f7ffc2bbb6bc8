// Stand-in for the analytics SDK: an event is only logged on this machine.
package com.a.a;

import android.content.Context;
import android.util.Log;

public class d {

	public static void a(Context context, String event) {
		Log.i("analytics", event);
	}

}
