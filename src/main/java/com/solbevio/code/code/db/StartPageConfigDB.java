/*
 * Caches start-page entries in the cs_start_page table, keyed by id, and guards each access with
 * the read or write lock from the shared DB helper. Each locked method takes the lock, opens the
 * database and does its work. It then calls closeDB while still holding the lock and unlocks in
 * finally. Writes go through creatContentValue and reads through getContentValue, which maps
 * columns by name, so those two and CREATE_TABLE_START_PAGE must list the same columns.
 */
package com.solbevio.code.code.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbevio.code.MyApplication;
import com.solbevio.code.model.startpage.StartPageEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

public class StartPageConfigDB {
	/**
	 * Every column is NOT NULL, so an entity with a null picUrl or linkUrl cannot be stored. A new
	 * row with an existing id replaces the old one.
	 */
	public static final String CREATE_TABLE_START_PAGE = "create table if not exists cs_start_page"
			+ " (id bigint not null, type bigint not null, product_id bigint not null,"
			+ "pic_url varchar(200) not null,pic_type integer not null,link_url varchar(200) not null,play_count bigint not null,primary key(id) on conflict replace)";
	private static volatile StartPageConfigDB instance = null;
	private static volatile DB mDBUtil;

	public static StartPageConfigDB getInstance(Context context) {
		synchronized (StartPageConfigDB.class) {
			if (instance == null) {
				instance = new StartPageConfigDB();
				if (context == null) {
					mDBUtil = DB.getInstance(MyApplication.getContexts());
				} else {
					mDBUtil = DB.getInstance(context);
				}
			}
		}
		return instance;
	}

	public void create(StartPageEntity info) {
		Lock lock = mDBUtil.getWriteLock();
		lock.lock();
		try {
			SQLiteDatabase db = mDBUtil.getWritableDatabase();
			insert(db, info);
			mDBUtil.closeDB();
		} finally {
			lock.unlock();
		}
	}

	/**
	 * A null or empty list returns before the lock is taken. All inserts share one transaction,
	 * committed by setTransactionSuccessful followed by endTransaction.
	 */
	public void create(List<StartPageEntity> startPageEntity) {
		if (startPageEntity == null || startPageEntity.isEmpty()) {
			return;
		}
		Lock lock = mDBUtil.getWriteLock();
		lock.lock();
		try {

			SQLiteDatabase db = mDBUtil.getWritableDatabase();

			db.beginTransaction();
			for (StartPageEntity entity : startPageEntity) {

				insert(db, entity);
			}
			db.setTransactionSuccessful();
			db.endTransaction();
			mDBUtil.closeDB();
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Deletes by pic_url rather than id, so every row that shares that URL is removed.
	 */
	public void remove(StartPageEntity StartPageEntity) {
		Lock lock = mDBUtil.getWriteLock();
		lock.lock();
		try {
			SQLiteDatabase db = mDBUtil.getWritableDatabase();
			mDBUtil.delete(db,
					"cs_start_page",
					"pic_url=?",
					new String[] { StartPageEntity.getPicUrl() });
			mDBUtil.closeDB();
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Each entry takes and releases the write lock and opens and closes the database on its own.
	 * There is no shared transaction.
	 */
	public void remove(List<StartPageEntity> dbStartPageEntitys) {
		if (dbStartPageEntitys == null || dbStartPageEntitys.isEmpty()) {
			return;
		}
		for (StartPageEntity StartPageEntity : dbStartPageEntitys) {
			remove(StartPageEntity);
		}
	}

	/**
	 * Matches rows by pic_url and overwrites all seven columns, id included. If update throws,
	 * setTransactionSuccessful is skipped and endTransaction rolls the change back. The method
	 * returns 0 on every path, not the number of rows updated.
	 */
	public int modify(StartPageEntity info) {
		Lock lock = mDBUtil.getWriteLock();
		lock.lock();
		try {

			SQLiteDatabase db = mDBUtil.getWritableDatabase();
			db.beginTransaction();
			try {
				ContentValues values = creatContentValue(info);
				db.update("cs_start_page", values,
						"pic_url=?",
						new String[] { info.getPicUrl() });
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
				mDBUtil.closeDB();
			}
		} finally {
			lock.unlock();
		}
		return 0;
	}

	private void insert(SQLiteDatabase db, StartPageEntity info) {
		if (info != null) {
			ContentValues values = creatContentValue(info);
			// CONFLICT_REPLACE removes any row with the same id before inserting, so create
			// behaves as an upsert. Null entries are skipped by the check above.
			db.insertWithOnConflict("cs_start_page", null,
					values, SQLiteDatabase.CONFLICT_REPLACE);
		}
	}

	/**
	 * Returns every row in a new list, or an empty list when the table is empty.
	 */
	public ArrayList<StartPageEntity> find() {
		Lock lock = mDBUtil.getReadLock();
		lock.lock();
		try {
			ArrayList<StartPageEntity> startPageEntitys = new ArrayList<StartPageEntity>();

			SQLiteDatabase db = mDBUtil.getReadableDatabase();

			String sql = "select * from cs_start_page ";
			Cursor cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				StartPageEntity StartPageEntity =getContentValue(cursor);
				startPageEntitys.add(StartPageEntity);
			}

			cursor.close();
			mDBUtil.closeDB();
			return startPageEntitys;
		} finally {
			lock.unlock();
		}
	}

	private ContentValues creatContentValue(StartPageEntity info) {
		ContentValues values = new ContentValues();
		values.put("id", info.getId());
		values.put("type", info.getType());
		values.put("product_id", info.getProductId());
		values.put("pic_url", info.getPicUrl());
		values.put("pic_type", info.getPicType());
		values.put("link_url", info.getLinkUrl());
		values.put("play_count", info.getPlayCount());
		return values;
	}

	private StartPageEntity getContentValue(Cursor cursor) {
		StartPageEntity info = new StartPageEntity();
		info.setId(cursor.getLong(cursor.getColumnIndex("id")));
		info.setType(cursor.getInt(cursor.getColumnIndex("type")));
		info.setProductId(cursor.getInt(cursor.getColumnIndex("product_id")));
		info.setPicUrl(cursor.getString(cursor.getColumnIndex("pic_url")));
		info.setPicType(cursor.getInt(cursor.getColumnIndex("pic_type")));
		info.setLinkUrl(cursor.getString(cursor.getColumnIndex("link_url")));
		info.setPlayCount(cursor.getInt(cursor.getColumnIndex("play_count")));

		return info;
	}
}
