// Local stand-in for the JPush SDK (cn.jpush.android): only what the app calls. Nothing is registered and no message arrives.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
