/*
 * Lets the user find friends through three buttons: contacts, QQ or WeChat. onOtherClick records
 * the choice in selectIndex, and refreshText then marks only that button as selected. The contacts
 * button first requests storage and contacts permissions and opens FindContactActivity only if
 * they are granted. The QQ and WeChat buttons both call ShareImp.QQAddUrl with the same download
 * link and text, and the WeChat path also logs an analytics event. shareListener shows a toast
 * when a share completes.
 */
package com.solbevio.community.recipe.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solbevio.code.code.shareSDK.ShareImp;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.permistion.PermissionRequest;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.R;

public class FindFriendActivity extends CommonWhiteActivity {
    TextView contectText;
    TextView qqText;
    TextView wechatText;
    /**
     * Stays 0 until the first click, which leaves no button selected; 1 means contacts, 2 means QQ
     * and 3 means WeChat.
     */
    private int selectIndex;
    private ShareImp shareImp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_find_friend, getString(R.string.sq_find_friend));
        initView();
        shareImp = new ShareImp(this);
        shareImp.setShareListener(shareListener);

    }

    private void initView() {
        contectText = findViewById(R.id.contectText);
        qqText = findViewById(R.id.qqText);
        wechatText = findViewById(R.id.wechatText);
        contectText.setOnClickListener(this);
        qqText.setOnClickListener(this);
        wechatText.setOnClickListener(this);
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        // Any view other than contectText or qqText falls to the last branch and is treated as
        // WeChat.
        if (v == contectText) {
            selectIndex = 1;
            requestPermissions();
        } else if (v == qqText) {
            selectIndex = 2;
            shareImp.QQAddUrl("", "http://www.scale-app.example/download.html", getString(R.string.sq_find_friend_content) + "http://www.scale-app.example/download.html", getString(R.string.sq_find_friend_content));
        } else {
            MobClicKUtils.calEvent(this, "FIND_FRIENDS_WECHAT");
            selectIndex = 3;
            shareImp.QQAddUrl("", "http://www.scale-app.example/download.html", getString(R.string.sq_find_friend_content) + "http://www.scale-app.example/download.html", getString(R.string.sq_find_friend_content));
        }
        // Runs after every branch, so the tapped button is highlighted at once, before any
        // permission or share result arrives.
        refreshText();
    }

    private void refreshText() {
        if (selectIndex == 1) {
            contectText.setSelected(true);
            qqText.setSelected(false);
            wechatText.setSelected(false);
        } else if (selectIndex == 2) {
            contectText.setSelected(false);
            qqText.setSelected(true);
            wechatText.setSelected(false);
        } else if (selectIndex == 3) {
            contectText.setSelected(false);
            qqText.setSelected(false);
            wechatText.setSelected(true);
        }
    }

    ShareImp.ShareListener shareListener = new ShareImp.ShareListener() {
        @Override
        public void shareSuccess() {
            showToast(R.string.share_completed);
        }
    };

    /**
     * Both storage permissions and READ_CONTACTS are asked for in one request. Only onSuccess
     * opens the contact list.
     */
    public void requestPermissions() {
        PermissionRequest request = new PermissionRequest();
        request.toRequestPermission(this, getString(R.string.enable_storage_permissions1), getString(R.string.usage_permission_instructions5),
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_CONTACTS,}, new PermissionRequest.OnRequestCallBack() {
                    @Override
                    public void onSuccess() {
                        FindContactActivity.startFindContactActivity(FindFriendActivity.this);
                    }

                    @Override
                    public void onFaille() {

                    }
                });
    }
}
