/*
 * Keeps the app's categories and messages in a local SQLite file that is filled once from a
 * bundled SQL asset and then read by screens and tests. The file opens lazily: the first
 * getReadableDatabase or getWritableDatabase call creates it and runs onCreate, which builds both
 * tables and then runs the asset line by line. Every read uses rawQuery with one bound argument,
 * and all message reads go through readMessages, which reads columns by position. After creation,
 * the favourite flag is the only value ever written.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import models.Category;
import models.Message;

import static monster.cloud.scootyphotoeditor.Utils.DatabaseColumns.catIdKey;
import static monster.cloud.scootyphotoeditor.Utils.DatabaseColumns.categoryNameKey;
import static monster.cloud.scootyphotoeditor.Utils.DatabaseColumns.idKey;
import static monster.cloud.scootyphotoeditor.Utils.DatabaseColumns.isFavouriteKey;
import static monster.cloud.scootyphotoeditor.Utils.DatabaseColumns.isViewKey;
import static monster.cloud.scootyphotoeditor.Utils.DatabaseColumns.languageTypeKey;
import static monster.cloud.scootyphotoeditor.Utils.DatabaseColumns.messagesKey;

/**
 * Categories and messages, created from the asset database.sql (one INSERT per line).
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String CATEGORY_TABLE = "Category";
    private static final String MESSAGE_TABLE = "Message";
    // Message rows as readMessages expects them: id, message, category id, favourite.
    private static final String SELECT_MESSAGES = "SELECT m." + idKey + ", m." + messagesKey + ", m." + catIdKey + ", m." + isFavouriteKey + " FROM " + MESSAGE_TABLE + " m";
    /**
     * Kept because onCreate runs later, on the first database access, and needs a Context to open
     * the asset.
     */
    private Context context;

    public DatabaseHelper(Context context) {
        // Version 1 with the default cursor factory; only a higher version passed here would make
        // onUpgrade run.
        super(context, "messages.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Id columns are plain INTEGER so that rowid keeps the file's order.
        db.execSQL("CREATE TABLE " + CATEGORY_TABLE + " (" + idKey + " INTEGER, " + categoryNameKey + " TEXT, " + languageTypeKey + " TEXT)");
        db.execSQL("CREATE TABLE " + MESSAGE_TABLE + " (" + idKey + " INTEGER, " + catIdKey + " INTEGER, " + messagesKey + " TEXT, " + isFavouriteKey + " INTEGER, " + isViewKey + " INTEGER)");
        // Each non-blank line runs as one statement, so every statement in the asset must fit on a
        // single line; a statement split across lines would fail.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(this.context.getAssets().open("database.sql"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    db.execSQL(line);
                }
            }
        } catch (IOException e) {
            // Rethrowing aborts creation; SQLiteOpenHelper runs onCreate inside a transaction, so
            // nothing is kept and onCreate runs again on the next open.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping both tables throws away every favourite flag, and onCreate then reloads all
        // rows fresh from the asset.
        db.execSQL("DROP TABLE IF EXISTS " + CATEGORY_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + MESSAGE_TABLE);
        onCreate(db);
    }

    /**
     * Returns the categories whose language code matches exactly ("E" and "H" are the codes used
     * here), in the asset's insert order; an unknown code gives an empty list.
     */
    public ArrayList<Category> getCategories(String language) {
        ArrayList<Category> categories = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT " + idKey + ", " + categoryNameKey + " FROM " + CATEGORY_TABLE
                + " WHERE " + languageTypeKey + " = ? ORDER BY rowid", new String[]{language});
        while (cursor.moveToNext()) {
            categories.add(new Category(cursor.getInt(0), cursor.getString(1)));
        }
        cursor.close();
        return categories;
    }

    public ArrayList<Message> getMessages(int categoryId) {
        // The id is bound as text, but SQLite applies the INTEGER column's affinity to the bound
        // value, so "5" matches 5.
        return readMessages(SELECT_MESSAGES + " WHERE m." + catIdKey + " = ? ORDER BY m.rowid", String.valueOf(categoryId));
    }

    public ArrayList<Message> getFavourites(String language) {
        // The join keeps only favourites whose category has the requested language; a flag other
        // than exactly 1 is not listed.
        return readMessages(SELECT_MESSAGES + " JOIN " + CATEGORY_TABLE + " c ON m." + catIdKey + " = c." + idKey
                + " WHERE m." + isFavouriteKey + " = 1 AND c." + languageTypeKey + " = ? ORDER BY m.rowid", language);
    }

    public String getLanguage(int messageId) {
        // Finds a message's language through its category; returns null when the message id or its
        // category row is missing.
        return readString("SELECT c." + languageTypeKey + " FROM " + MESSAGE_TABLE + " m JOIN " + CATEGORY_TABLE
                + " c ON m." + catIdKey + " = c." + idKey + " WHERE m." + idKey + " = ?", String.valueOf(messageId));
    }

    public String getCategoryLanguage(int categoryId) {
        return readString("SELECT " + languageTypeKey + " FROM " + CATEGORY_TABLE + " WHERE " + idKey + " = ?", String.valueOf(categoryId));
    }

    /**
     * Stores the value as given; an id with no row changes nothing and raises no error.
     * getFavourites lists only rows set to 1.
     */
    public void updateFavourite(int messageId, int favourite) {
        ContentValues values = new ContentValues();
        values.put(isFavouriteKey, favourite);
        getWritableDatabase().update(MESSAGE_TABLE, values, idKey + " = ?", new String[]{String.valueOf(messageId)});
    }

    private ArrayList<Message> readMessages(String sql, String arg) {
        ArrayList<Message> messages = new ArrayList<>();
        // Columns are read by index, so any query passed in must start with the SELECT_MESSAGES
        // column list; an empty result gives an empty list.
        Cursor cursor = getReadableDatabase().rawQuery(sql, new String[]{arg});
        while (cursor.moveToNext()) {
            messages.add(new Message(cursor.getInt(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3)));
        }
        // Closed only after the loop has copied every row, so the returned list no longer depends
        // on the cursor.
        cursor.close();
        return messages;
    }

    // First column of the first row, or null when there is none.
    private String readString(String sql, String arg) {
        Cursor cursor = getReadableDatabase().rawQuery(sql, new String[]{arg});
        String value = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return value;
    }
}
