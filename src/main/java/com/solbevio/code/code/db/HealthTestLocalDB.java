/*
 * Reads health-test questions from the table cs_health_test in healthtest.db, which is opened
 * through LocalDB, and maps each row to a Question. getInstance ignores its context and builds a
 * new object, with its own LocalDB, on every call.
 */
package com.solbevio.code.code.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.model.healthtest.Question;

import java.util.ArrayList;
import java.util.List;

public class HealthTestLocalDB {
    private volatile  LocalDB mDBUtil = new LocalDB();

    private HealthTestLocalDB() {
    }

    public static HealthTestLocalDB getInstance(Context context) {
        return new HealthTestLocalDB();
    }

    /**
     * Returns every row whose parent_id matches, in no set order; the list is empty when none
     * match.
     */
    public List<Question> findTestEnty(int parent_id) {

        SQLiteDatabase dbInstance = mDBUtil.getSQLiteDatabase("healthtest.db");
        Cursor selectCursor = dbInstance.rawQuery("select * from cs_health_test where parent_id=?", new String[]{parent_id + ""});
        List<Question> models = new ArrayList<Question>();
        while (selectCursor.moveToNext()) {
            models.add(getContentValue(selectCursor));
        }
        selectCursor.close();
        return models;
    }

    /**
     * Keeps the last matching row; returns null when no row has this id.
     */
    public Question findTestResult(int id) {
        SQLiteDatabase dbInstance = mDBUtil.getSQLiteDatabase("healthtest.db");
        Question test = null;
        Cursor selectCursor = dbInstance.rawQuery("select * from cs_health_test where id=?", new String[]{id + ""});
        while (selectCursor.moveToNext()) {
            test = getContentValue(selectCursor);
        }
        selectCursor.close();
        return test;
    }

    /**
     * Reads columns by name, so the table's column order does not matter here, unlike the
     * positional reads in HabitDB.
     */
    private Question getContentValue(Cursor cursor) {
        Question question = new Question();
        question.setId(cursor.getInt(cursor.getColumnIndex("id")));
        question.setParentId(cursor.getInt(cursor.getColumnIndex("parent_id")));
        question.setName(cursor.getString(cursor.getColumnIndex("name")));
        question.setAnswer(cursor.getString(cursor.getColumnIndex("answer")));
        question.setSelectType(cursor.getInt(cursor.getColumnIndex("select_type")));
        question.setResultRule(cursor.getString(cursor.getColumnIndex("result_rule")));
        return question;
    }


}
