package stubserver;

import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.model.RoleInfo;


/** The health trackers' tests' set-up: a new account, logged in, whose profile is its main member. */
public final class HealthUser {

    private HealthUser() {
    }

    /** Online (as NetWorkUtil asks), registers and logs in, then saves the profile as the sign-up sheet (CreatUserMsgDilog) does. */
    public static RoleInfo signUp(LocalServer server, Context app, String phone, String sex) throws InterruptedException {
        NewMember.online(app);
        server.register(app, phone);
        server.logIn(app, phone);
        RoleLogic roles = new RoleLogic(app);
        RoleInfo profile = roles.getDefault();
        profile.setNickname("Ann");
        profile.setSex(sex);
        profile.setBirthday("1990-05-06");
        HttpsAnswer added = new HttpsAnswer();
        roles.add(0, profile, added);
        RoleInfo main = (RoleInfo) added.await().data;
        assertNotNull(added.msg, main);
        return main;
    }

    /** The texts that the view and its children show, in order, each followed by "|". */
    public static String texts(View v) {
        if (!v.isShown()) return "";
        StringBuilder out = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }
}
