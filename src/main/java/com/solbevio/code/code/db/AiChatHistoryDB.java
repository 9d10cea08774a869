/*
 * Stores AI chat messages in the local SQLite table ai_chat_history and reads them back in pages
 * for one doctor type, account and role. A lazily created singleton holds the shared DB helper,
 * and every read and write goes through it. Each row has two keys: the autoincrement local _id,
 * which orders and pages the history, and a separate id column that the update and feedback
 * methods match on. Reads use select * and genEntity maps columns by position, so the column order
 * in CREATE_TABLE and the constructor arguments must stay in step.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.solbevio.code.MyApplication;
import com.solbevio.code.model.ai.AiChatContentEntity;

import java.util.LinkedList;
import java.util.List;

public class AiChatHistoryDB {

    private static volatile AiChatHistoryDB instance;
    private static volatile DB mDBUtil;

    /**
     * The class lock is held for the whole call, so the instance and its DB helper are created
     * once even with concurrent callers. Only the first caller's context picks the helper, and a
     * null context falls back to the application context.
     */
    public static AiChatHistoryDB getInstance(Context context) {
        synchronized (AiChatHistoryDB.class) {
            if (instance == null) {
                instance = new AiChatHistoryDB();
                if (context == null) {
                    mDBUtil = DB.getInstance(MyApplication.getContexts());
                } else {
                    mDBUtil = DB.getInstance(context);
                }
            }

            return instance;
        }
    }

    private static final String TAG = "AiChatHistoryDB";
    /**
     * The _id primary key is autoincremented and replaces an existing row on conflict. Columns
     * appear in the order genEntity reads them, from _id at 0 to mode at 14, so a new column must
     * go at the end or every index there shifts.
     */
    public static final String CREATE_TABLE = "create table if not exists ai_chat_history (_id integer primary key on conflict replace autoincrement, id bigint, session_id text, account_id bigint, role_id bigint, source integer, content text, image_url text, content_type integer, feedback_type integer, create_time date, update_time date, readOnly integer, doctor_type integer,mode text)";

    /**
     * Every field except _id is written, so SQLite assigns the local id, while the id column is
     * stored as given.
     */
    public long create(AiChatContentEntity info) {

        ContentValues values = new ContentValues();
        values.put("id", info.getId());
        values.put("session_id", info.getSession_id());
        values.put("account_id", info.getAccount_id());
        values.put("role_id", info.getRole_id());
        values.put("source", info.getSource());
        values.put("content", info.getContent());
        values.put("image_url", info.getImage_url());
        values.put("content_type", info.getContent_type());
        values.put("feedback_type", info.getFeedback_type());
        values.put("create_time", info.getCreate_time());
        values.put("update_time", info.getUpdate_time());
        values.put("readOnly", info.getReadOnly());
        values.put("doctor_type", info.getDoctor_type());
        values.put("mode", info.getMode());

        return mDBUtil.insert("ai_chat_history", values);

    }


    /**
     * Returns up to count rows for the doctor type, account and role, newest _id first, leaving
     * out rows with a negative content_type. With rows _id 1 to 50 and count 20, the list holds 50
     * down to 31.
     */
    public List<AiChatContentEntity> getLatestEntities(int doctor_type,long account_id, long role_id, int count) {

        List<AiChatContentEntity> list = new LinkedList<>();

        Cursor cursor = mDBUtil.getWritableDatabase().rawQuery("select * from ai_chat_history  where doctor_type =? and account_id=? and role_id=? and content_type >= 0 order by _id desc limit 0,?", new String[]{"" + doctor_type,"" + account_id, "" + role_id, "" + count});

        while (cursor.moveToNext()) {
            list.add(genEntity(cursor));
        }
        cursor.close();

        return list;
    }


    /**
     * Pages backward, reading only rows whose _id is strictly below the given one. Passing the
     * smallest _id already shown, say 31, with count 20 gives 30 down to 11, and an empty list
     * once the start is reached.
     */
    public List<AiChatContentEntity> getChatHistoryBeforeLocalIdSync(int dOctor_Type, long account_id, long role_id, long _id, int count) {

        List<AiChatContentEntity> list = new LinkedList<>();
        Cursor cursor = mDBUtil.getWritableDatabase().rawQuery("select * from ai_chat_history  where doctor_type=? and account_id=? and role_id=? and _id < ? and content_type >= 0 order by _id desc limit 0,?", new String[]{dOctor_Type + "", account_id + "", role_id + "", _id + "", count + ""});

        while (cursor.moveToNext()) {
            list.add(genEntity(cursor));
        }

        cursor.close();
        return list;
    }

    /**
     * Maps by column position, not name: index 0 is the local _id and index 1 the id column.
     */
    private AiChatContentEntity genEntity(Cursor c) {
        AiChatContentEntity info = new AiChatContentEntity(
                c.getLong(0),//id
                c.getLong(1),//sId
                c.getString(2),//session_id
                c.getLong(3),//account_id
                c.getLong(4),//role_id
                c.getInt(5),//source
                c.getString(6),//contnet
                c.getString(7),//image_url
                c.getInt(8),//content_type
                c.getInt(9),//feedback_tyoe
                c.getString(10),//create_time
                c.getString(11),//update_time
                c.getInt(12),//readOnly
                c.getInt(13),
                c.getString(14)
        );
        return info;
    }

    /**
     * Matches on the id column rather than _id, so every row sharing that id gets the same values.
     * The id itself is not rewritten, and a null entity returns 0.
     */
    public int updateEntity(AiChatContentEntity info) {
        if (info == null) {
            return 0;
        }
        ContentValues values = new ContentValues();
        values.put("session_id", info.getSession_id());
        values.put("account_id", info.getAccount_id());
        values.put("role_id", info.getRole_id());
        values.put("source", info.getSource());
        values.put("content", info.getContent());
        values.put("image_url", info.getImage_url());
        values.put("content_type", info.getContent_type());
        values.put("feedback_type", info.getFeedback_type());
        values.put("create_time", info.getCreate_time());
        values.put("update_time", info.getUpdate_time());
        values.put("readOnly", info.getReadOnly());
        values.put("doctor_type",info.getDoctor_type());
        values.put("mode",info.getMode());
        return mDBUtil.update("ai_chat_history", values, "id=?", new String[]{info.getId() + ""}, true);
    }

    /**
     * Matches on the local _id and also writes id, so a row stored before its id was known can be
     * given one here. A null entity returns 0.
     */
    public int updateEntityByLocalId(AiChatContentEntity info) {
        if (info == null) {
            return 0;
        }
        ContentValues values = new ContentValues();
        values.put("id", info.getId());
        values.put("session_id", info.getSession_id());
        values.put("account_id", info.getAccount_id());
        values.put("role_id", info.getRole_id());
        values.put("source", info.getSource());
        values.put("content", info.getContent());
        values.put("image_url", info.getImage_url());
        values.put("content_type", info.getContent_type());
        values.put("feedback_type", info.getFeedback_type());
        values.put("create_time", info.getCreate_time());
        values.put("update_time", info.getUpdate_time());
        values.put("readOnly", info.getReadOnly());
        values.put("doctor_type",info.getDoctor_type());
        values.put("mode",info.getMode());
        return mDBUtil.update("ai_chat_history", values, "_id=?", new String[]{info.get_id() + ""}, true);
    }

    /**
     * Stores the flag as 1 or 0, only in rows of the given account, role and id.
     */
    public int updateReadyOnly(long accoungId, long roleId, long id, boolean readOnly) {
        ContentValues values = new ContentValues();
        values.put("readOnly", readOnly ? 1 : 0);
        return mDBUtil.update("ai_chat_history", values, "account_id=? and role_id=? and id=?", new String[]{"" + accoungId, "" + roleId, "" + id}, true);
    }

    public int updateFeedbackType(long msgId, int feedback) {
        ContentValues values = new ContentValues();
        values.put("feedback_type", feedback);
        return mDBUtil.update("ai_chat_history", values, "id=?", new String[]{"" + msgId}, true);
    }

    /**
     * Returns null when no row has that _id or when its content_type is negative.
     */
    public AiChatContentEntity getEntityByLocalId(long local_id){
        Cursor cursor = mDBUtil.getWritableDatabase().rawQuery("select * from ai_chat_history  where _id=? and content_type >= 0 order by _id desc", new String[]{local_id+""});
        AiChatContentEntity info = null;
        if (cursor.moveToNext()) {
            info = genEntity(cursor);
        }
        cursor.close();
        return info;
    }

}
