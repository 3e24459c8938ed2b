// Stand-in for the AppLovin SDK network callback (com.applovin.impl.sdk.network.a.c): a response
// with its status code, or an error code.
package com.applovin.impl.sdk.network.a;

public interface c<T> {
    void a(T response, int code);

    void a(int code);
}
