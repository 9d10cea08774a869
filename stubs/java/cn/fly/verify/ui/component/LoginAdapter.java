// Local stand-in for the MobTech SecVerify one-tap login SDK (cn.fly.verify): only what the app calls. One-tap login is reported as not available.
package cn.fly.verify.ui.component;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Customises the one-tap login page: the SDK would build the page, fill these views and call the
 * lifecycle methods. Since the page never opens here, it never does.
 */
public abstract class LoginAdapter {
    private Activity activity;
    private ViewGroup bodyView, containerView;
    private RelativeLayout titleLayout;
    private Button loginBtn;
    private CheckBox agreementCheckbox;
    private TextView securityPhoneText;
    private String operatorName;

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getBodyView() {
        return bodyView;
    }

    public ViewGroup getContainerView() {
        return containerView;
    }

    public RelativeLayout getTitlelayout() {
        return titleLayout;
    }

    public Button getLoginBtn() {
        return loginBtn;
    }

    public CheckBox getAgreementCheckbox() {
        return agreementCheckbox;
    }

    public TextView getSecurityPhoneText() {
        return securityPhoneText;
    }

    public String getOperatorName() {
        return operatorName;
    }
}
