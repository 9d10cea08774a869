/*
 * Lists the user's AccountRole entries in a three-column grid and keeps it in step with the edits
 * and deletions LoveFDetalisActivity posts on EventBus. onCreate registers for events, looks up
 * the CodeHelp class by name, builds the views and requests the list. The add button builds a
 * CodeHelp instance through reflection and calls its startQrCode, and onActivityResult hands
 * result 11002 back to that same instance. The right title image opens LoveQrcodeDialog.
 */
package com.solbevio.community.newCommunity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.community.R;
import com.solbevio.community.newCommunity.adater.LovefGridviewAdapter;
import com.fasterxml.jackson.core.type.TypeReference;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoveFListActivity extends CommonActivity {
    /**
     * Null until the first list arrives; updateRoles accepts null.
     */
    List<AccountRole> roles;
    RecyclerView recyclerView;
    TextView addBto;
    LovefGridviewAdapter adapter;
    View emptyView;
    private Object codeHelp;
    private Class<?> codeHelpClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setScreenFullStyle(this, -1);
        setContentSubView(R.layout.activity_lovef_list, -460551, getString(R.string.lovef), R.string.lovef_qrcode_word);
        getRightTextView().setVisibility(View.GONE);
        setRightImageRes(R.mipmap.qrcode_icon_3);
        EventBus.getDefault().register(this);
        try {
            // Found by name, so the class is not needed at compile time; if the lookup fails
            // codeHelpClass stays null and the add button does nothing.
            codeHelpClass = Class.forName("com.solbevio.btcontrol.helper.CodeHelp");
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
        loadLovefData();
    }

    private void loadLovefData() {
        HttpsHelper.getInstance(this).loveFList(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                // A null answer leaves the empty view showing.
                if (object != null) {
                    roles = JsonMapper.fromJson(object, new TypeReference<List<AccountRole>>() {
                    });
                    updateRoles(roles);
                }
            }

            @Override
            public void onFailure(String error, int errorCode) {
                showToast(error);
            }
        });
    }

    private void initView() {
        emptyView = findViewById(R.id.empty_view);
        recyclerView = findViewById(R.id.recyclerView);
        addBto = findViewById(R.id.addBto);
        addBto.setOnClickListener(this);
        adapter = new LovefGridviewAdapter(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        // Shows the empty view until data arrives.
        updateRoles(null);
    }

    private void updateRoles(List<AccountRole> accountRoles) {
        if (adapter != null) {
            adapter.setRoles(accountRoles);
        }
        // An empty list and null both hide the grid and show the empty view.
        if (accountRoles == null || accountRoles.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        if (v == addBto) {
            try {
                if (codeHelpClass != null) {
                    Constructor constructor = codeHelpClass.getDeclaredConstructor(FragmentActivity.class);
                    if (constructor != null) {
                        // A new instance is made on each tap and kept in codeHelp, so
                        // onActivityResult reaches the instance that started the scan.
                        codeHelp = constructor.newInstance(this);
                        if (codeHelp != null) {
                            Method method = codeHelpClass.getDeclaredMethod("startQrCode");
                            if (method != null) {
                                method.invoke(codeHelp);
                                return;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetAccountRole(AccountRole accountRole) {
        // Type 5 replaces the matching entry and type 4 removes it; both find the entry through
        // AccountRole.equals.
        if (accountRole.getHandlerType() == 5) {
            int index = roles == null ? -1 : roles.indexOf(accountRole);
            if (index >= 0) {
                roles.set(index, accountRole);
            }
        } else if (accountRole.getHandlerType() == 4) {
            roles.remove(accountRole);
        }
        updateRoles(roles);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        new LoveQrcodeDialog(this).showDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11002: request code of the QR code scan started through CodeHelp
        if (requestCode == 11002 && codeHelp != null) {
            try {
                if (codeHelpClass != null) {
                    Method method = codeHelpClass.getMethod("onActivityResult", int.class, int.class, Intent.class);
                    if (method != null) {
                        method.invoke(codeHelp, requestCode, resultCode, data);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
