// Local stand-in for the MobTech SecVerify one-tap login SDK (cn.fly.verify): only what the app calls. One-tap login is reported as not available.
package cn.fly.verify.datatype;

/** The tokens of a successful one-tap login, to be checked by the app's server. */
public class VerifyResult {
    private final String token, opToken, operator;

    public VerifyResult(String token, String opToken, String operator) {
        this.token = token;
        this.opToken = opToken;
        this.operator = operator;
    }

    public String getToken() {
        return token;
    }

    public String getOpToken() {
        return opToken;
    }

    public String getOperator() {
        return operator;
    }
}
