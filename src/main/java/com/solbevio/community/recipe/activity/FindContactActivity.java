/*
 * Shows the phone's contacts in two groups: those the server reports as registered users, and
 * those still to invite. loadConstacts reads the contacts on a worker thread, either from the
 * Account cache or from the contacts provider, and posts them to handler on the main thread. The
 * handler stores them in contacts and calls verifyPhones, which sends every number to the server
 * as one comma-separated string. The reply fills okokEntity, and tidyData builds the grouped
 * adapter list. An AccountRole event repeats the check using the contacts already held.
 */
package com.solbevio.community.recipe.activity;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.model.ContactEntity;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.R;
import com.solbevio.community.model.ContactOkokEntity;
import com.solbevio.community.newCommunity.adater.ConstactFriendRecyclerAdapter;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindContactActivity extends CommonWhiteActivity {
    RecyclerView recyclerview;
   ConstactFriendRecyclerAdapter adapter;
    List<ContactOkokEntity>okokEntity;
    /**
     * This is static, so it outlives the activity: once getContacts has run, later instances load
     * the list cached in Account instead of querying the provider.
     */
    public static boolean loadTag;
    List<ContactEntity> contacts;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentSubView(R.layout.activity_find_contact, getString(R.string.sq_constact_friend));
        initView();
    }

    private void initView() {
        recyclerview=findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter=new ConstactFriendRecyclerAdapter(this);
        recyclerview.setAdapter(adapter);
        loadConstacts();
    }

    /**
     * The handler is created on the main thread, so handleMessage runs there and may touch views.
     * msg.obj carries the list built by loadConstacts' worker thread.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dissmisSwipe();
            contacts=(List<ContactEntity>)msg.obj;
            verifyPhones();
        }
    };
    /**
     * No request is sent when there are no contacts. On success, okokEntity is replaced by the
     * parsed list of registered contacts and the displayed list is rebuilt.
     */
    private void verifyPhones() {
        String phones="";
        if(contacts!=null && contacts.size()>0) {
            phones = getPhones(contacts);
        }
        if(TextUtils.isEmpty(phones))return;
        HttpsHelper.getInstance(this).okokPhoneVerify(phones, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object anObject) {
                    if(anObject!=null){
                        okokEntity=JsonMapper.fromJson(anObject,new TypeReference<List<ContactOkokEntity>>() {});
                        tidyData();
                    }
            }
            @Override
            public void onFailure(String error, int code) {

            }
        });
    }

    //已注册用户在前，其余待邀请的联系人在后
    private void tidyData() {
        List<ContactEntity>list=new ArrayList<>();
        for(int i=0;i<contacts.size();i++){
            if(!isOkokUser(contacts.get(i))){
                list.add(contacts.get(i));
            }
        }
        // This list mixes header strings and entities. For example, contacts A(111) and B(222)
        // with 111 registered give [registered header, entry 111 named A, invite header, B]. With
        // no registered users the first header is left out, but the invite header is always added.
        List alllist=new ArrayList();
        if(okokEntity.size()>0){
            alllist.add(getString(R.string.sq_constact_okok_user));
            alllist.addAll(okokEntity);
        }
        alllist.add(getString(R.string.sq_constact_invite_okok_user));
        alllist.addAll(list);
        adapter.setDatas(alllist);
    }

    /**
     * Numbers are compared by exact string equality, so formats that differ beyond the spaces
     * stripped in getContacts do not match. On the first match this copies the contact's name onto
     * the registered entry and returns.
     */
    private boolean isOkokUser(ContactEntity o) {
        for(int i=0;i<okokEntity.size();i++){
            if(o.getNumber().equals(okokEntity.get(i).getPhone())){
                okokEntity.get(i).setContactname(o.getName());
                return true;
            }
        }
        return false;
    }

    //通讯录中所有的电话号码，以逗号隔开
    public String getPhones(List<ContactEntity>contacts) {
        String phones="";
        for (ContactEntity item:contacts) {
            phones+=item.getNumber()+",";
        }
        // The list must not be empty: with no contacts, substring(0, -1) would throw, and
        // verifyPhones checks the size first for this reason. For numbers 111 and 222 the loop
        // builds "111,222," and this cut leaves "111,222".
        phones=phones.substring(0,phones.length()-1);
        return phones;
    }

    public void loadConstacts(){
        // The swipe indicator stays visible until handleMessage dismisses it when the list
        // arrives.
        showSwipe();
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                List<ContactEntity> constactList;
                if(loadTag){
                    constactList= Account.getInstance(FindContactActivity.this).getConstactList();
                }else{
                    constactList=getContacts();
                }
                Message message=handler.obtainMessage();
                message.obj=constactList;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * This runs on the worker thread. Each contact's phone rows are queried by contact id, and
     * contacts with no phone rows are skipped.
     */
    private List<ContactEntity> getContacts() {
        List<ContactEntity> constacts=new ArrayList<>();
         Uri ContactsUri = ContactsContract.Contacts.CONTENT_URI;
         String[] projection = {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME};
         Cursor contactsCursor = null;
        try {
            contactsCursor = getContentResolver().query(ContactsUri, projection, null, null, null);
            if (contactsCursor != null && contactsCursor.moveToFirst()) {
                do {
                    Long contactId = contactsCursor.getLong(0);

                    String[] projections = {ContactsContract.CommonDataKinds.Phone.NUMBER};
                    Cursor phoneCursor = getContentResolver().query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            projections,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId,
                            null, null);
                    if (phoneCursor != null && phoneCursor.moveToFirst()) {
                        String contactName = contactsCursor.getString(1);
                        ContactEntity entity = new ContactEntity();
                        // The file name comes from the current time in milliseconds and the
                        // contact id, under the external cache directory.
                        String path = new File(getExternalCacheDir(), System.currentTimeMillis() + "_" + contactId + ".jpg").getPath();
                        // The contact's URI and the cache path go to ImageLoad.prepareDemo, and
                        // the same path is stored as the entity's image path.
                        ImageLoad.prepareDemo(this, ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId), path);
                        entity.setImagePath(path);
                        entity.setName(contactName);
                        // Each phone row overwrites the number, so a contact with several phones
                        // keeps only its last one, with spaces removed.
                        do {
                            String num=phoneCursor.getString(0).replaceAll(" ","");
                            entity.setNumber(num);
                            Log.e("FindContactActivity","num ======"+num);
                        } while (phoneCursor.moveToNext());
                        constacts.add(entity);
                    }
                    if (phoneCursor != null) {
                        phoneCursor.close();
                    }
                } while (contactsCursor.moveToNext());
            }else{
                // Reached when the query returns null or no rows; an empty list is then cached and
                // returned.
                showToast("请仔细核实读取通讯录权限是否打开");
            }
        } finally {
            if (contactsCursor != null) {
                contactsCursor.close();
            }
        }
        // The list is cached even when empty, so later loads in this process never re-query the
        // provider.
        loadTag=true;
        Account.getInstance(this).setConstactList(constacts);
        return constacts;
    }

    public static void startFindContactActivity(Context context) {
        Intent intent = new Intent(context, FindContactActivity.class);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetAccountRole(AccountRole role) {
        verifyPhones();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
