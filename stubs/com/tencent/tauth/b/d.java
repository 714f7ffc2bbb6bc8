// Stand-in for the QQ sign-in SDK's callback: a(code, message) on failure, a(response) on success.
package com.tencent.tauth.b;

public interface d {

	void a(int code, String message);

	void a(Object response);

}
