package com.telrovex.fixedassets.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Local inventory records on SQLite: one row per asset counted in a check (inventory_table).
 * The database is opened on first use and reopened after close().
 */
public class DBOperator {
    private static final String DB_NAME = "inventory.db";
    private static final int DB_VERSION = 1;
    //盘点记录表
    private static final String TABLE_INVENTORY = "inventory_table";

    private DBHelper helper;

    public DBOperator(Context context) {
        helper = new DBHelper(context);
    }

    /**
     * Runs the statement as given (the callers' inserts and deletes).
     */
    public void execute(String sql) {
        helper.getWritableDatabase().execSQL(sql);
    }

    /**
     * 查询盘点单已盘到的资产id，每个资产一次，按记录先后排列
     */
    public List<Integer> query(String table, int checkId) {
        List<Integer> list = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().rawQuery("select asset_id from " + checkTable(table)
                + " where check_id = ? group by asset_id order by min(id)", new String[]{String.valueOf(checkId)});
        try {
            while (cursor.moveToNext()) {
                list.add(cursor.getInt(0));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * 查询盘点单已盘到的资产编号，每个编号一次，按记录先后排列
     */
    public List<String> queryAssetNos(String table, int checkId) {
        List<String> list = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().rawQuery("select asset_no from " + checkTable(table)
                + " where check_id = ? group by asset_no order by min(id)", new String[]{String.valueOf(checkId)});
        try {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public void close() {
        helper.close();
    }

    /**
     * A table name cannot be a query parameter, so only the known table is let into the SQL.
     */
    private static String checkTable(String table) {
        if (!TABLE_INVENTORY.equals(table)) {
            throw new IllegalArgumentException("unknown table: " + table);
        }
        return table;
    }

    private static class DBHelper extends SQLiteOpenHelper {

        DBHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("create table " + TABLE_INVENTORY + "("
                    + "id integer primary key autoincrement,"
                    + "asset_name text,"
                    + "check_id integer,"
                    + "group_id integer,"
                    + "asset_id integer,"
                    + "asset_no text)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // 只有第一版，无需升级
        }
    }
}
