// Stand-in for JVerification's AuthPageEventListener (cn.jiguang.verifysdk.api): events of the carrier's
// sign-in page.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
