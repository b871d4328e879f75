/*
 * String keys naming database columns, shared as static fields. idKey and groupIdKey hold the same
 * text, and the fields are not final.
 */
package monster.cloud.scootyphotoeditor.Utils;

public class DatabaseColumns {

    public static String idKey="Id";
    public static String catIdKey="Cat_Id";
    public static String categoryNameKey="Category_Name";
    public static String isFavouriteKey="IsFavourite";
    public static String isViewKey="IsView";
    public static String  languageTypeKey="LanguageType";
    public static String  groupIdKey="Id";
    public static String  messagesKey="Messages";
}
