// Stand-in for JVerification's VerifyListener (cn.jiguang.verifysdk.api): the answer of loginAuth.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
