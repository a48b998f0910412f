// Stand-in for novoda's sqlite-provider (not served): a ContentProvider over one SQLite database,
// <package>new.db, built and upgraded by the statements of assets/migrations/<n>_*.sql in the
// order of <n> (the highest <n> is the database version). URIs are content://authority/table[/id]:
// insert updates the row matching the first unique index whose columns are all given, else
// inserts; query takes the query parameters groupBy, having, limit and distinct=true. Changes are
// notified on the URI.
package novoda.lib.sqliteprovider.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class SQLiteContentProviderImpl extends ContentProvider {

    private static final String MIGRATIONS = "migrations";

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        final Context context = getContext();
        final TreeMap<Integer, String> migrations = readMigrations(context);
        int version = migrations.isEmpty() ? 1 : Math.max(1, migrations.lastKey());
        helper = new SQLiteOpenHelper(context, context.getPackageName() + "new.db", null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                migrate(db, migrations, 0);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                migrate(db, migrations, oldVersion);
            }
        };
        return true;
    }

    protected SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    protected SQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = values == null ? new ContentValues() : new ContentValues(values);
        String table = table(uri);
        SQLiteDatabase db = getWritableDatabase();
        long id = -1;
        db.beginTransaction();
        try {
            List<String> unique = uniqueColumns(db, table, row);
            if (unique != null) {
                StringBuilder where = new StringBuilder();
                String[] args = new String[unique.size()];
                for (int i = 0; i < args.length; i++) {
                    where.append(i == 0 ? "" : " AND ").append(unique.get(i)).append("=?");
                    args[i] = row.getAsString(unique.get(i));
                }
                if (db.update(table, row, where.toString(), args) > 0) {
                    Cursor c = db.query(table, new String[]{"rowid"}, where.toString(), args, null, null, null);
                    try {
                        id = c.moveToFirst() ? c.getLong(0) : -1;
                    } finally {
                        c.close();
                    }
                }
            }
            if (id == -1) {
                id = db.insert(table, null, row);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (id == -1) {
            throw new SQLException("Failed to insert row into " + uri);
        }
        Uri newUri = ContentUris.withAppendedId(uri, id);
        notifyChange(newUri);
        return newUri;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (ContentValues row : values) {
                insert(uri, row);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return values.length;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = getWritableDatabase().update(table(uri), values, where(uri, selection), selectionArgs);
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = getWritableDatabase().delete(table(uri), where(uri, selection), selectionArgs);
        notifyChange(uri);
        return count;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(table(uri));
        builder.setDistinct("true".equals(uri.getQueryParameter("distinct")));
        if (isItem(uri)) {
            builder.appendWhere("_id=" + uri.getLastPathSegment());
        }
        Cursor cursor = builder.query(getReadableDatabase(), projection, selection, selectionArgs,
                uri.getQueryParameter("groupBy"), uri.getQueryParameter("having"), sortOrder,
                uri.getQueryParameter("limit"));
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    private static String table(Uri uri) {
        return uri.getPathSegments().get(0);
    }

    private static boolean isItem(Uri uri) {
        List<String> segments = uri.getPathSegments();
        return segments.size() == 2 && segments.get(1).matches("\\d+");
    }

    /** The selection, narrowed to the row _id of a /table/# URI. */
    private static String where(Uri uri, String selection) {
        if (!isItem(uri)) {
            return selection;
        }
        String byId = "_id=" + uri.getLastPathSegment();
        return selection == null || selection.isEmpty() ? byId : byId + " AND (" + selection + ")";
    }

    /** Columns of the table's first unique index whose columns all have a value in the row, or null. */
    private static List<String> uniqueColumns(SQLiteDatabase db, String table, ContentValues row) {
        List<String> indexes = new ArrayList<String>();
        Cursor list = db.rawQuery("PRAGMA index_list(" + quote(table) + ")", null);
        try {
            while (list.moveToNext()) {
                if (list.getInt(list.getColumnIndexOrThrow("unique")) == 1) {
                    indexes.add(list.getString(list.getColumnIndexOrThrow("name")));
                }
            }
        } finally {
            list.close();
        }
        for (String index : indexes) {
            List<String> columns = new ArrayList<String>();
            Cursor info = db.rawQuery("PRAGMA index_info(" + quote(index) + ")", null);
            try {
                while (info.moveToNext()) {
                    columns.add(info.getString(info.getColumnIndexOrThrow("name")));
                }
            } finally {
                info.close();
            }
            boolean allGiven = !columns.isEmpty();
            for (String column : columns) {
                allGiven &= row.get(column) != null;
            }
            if (allGiven) {
                return columns;
            }
        }
        return null;
    }

    private static String quote(String name) {
        return "'" + name.replace("'", "''") + "'";
    }

    /** assets/migrations/<n>_*.sql by <n>. */
    private static TreeMap<Integer, String> readMigrations(Context context) {
        TreeMap<Integer, String> migrations = new TreeMap<Integer, String>();
        try {
            String[] files = context.getAssets().list(MIGRATIONS);
            for (String file : files == null ? new String[0] : files) {
                int cut = file.indexOf('_');
                if (!file.endsWith(".sql") || cut <= 0 || !file.substring(0, cut).matches("\\d+")) {
                    continue;
                }
                InputStream in = context.getAssets().open(MIGRATIONS + "/" + file);
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    migrations.put(Integer.parseInt(file.substring(0, cut)), out.toString("UTF-8"));
                } finally {
                    in.close();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read assets/" + MIGRATIONS, e);
        }
        return migrations;
    }

    /** Runs the migrations numbered above fromVersion; "--" comment lines are skipped. */
    private static void migrate(SQLiteDatabase db, TreeMap<Integer, String> migrations, int fromVersion) {
        for (String sql : migrations.tailMap(fromVersion, false).values()) {
            StringBuilder text = new StringBuilder();
            for (String line : sql.split("\n")) {
                if (!line.trim().startsWith("--")) {
                    text.append(line).append('\n');
                }
            }
            for (String statement : text.toString().split(";")) {
                if (!statement.trim().isEmpty()) {
                    db.execSQL(statement);
                }
            }
        }
    }
}
