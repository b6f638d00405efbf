// Stand-in for the obfuscated response handler com.b.a.a.c_2 of the HTTP client StatUploader uses.
package com.b.a.a;

public interface c_2 {
    void onSuccess(int status, String body);

    // status is 0 when no response came back.
    void onFailure(int status, Throwable error);
}
