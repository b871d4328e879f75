/*
 * Mirrors one message row as DatabaseHelper.readMessages builds it: id, text, owning category id
 * and favourite flag. Only the flag can change, so a screen can update the object in memory, while
 * the stored row changes only through DatabaseHelper.updateFavourite. getFavourites counts a
 * message as a favourite only when the flag is exactly 1.
 */
package models;

import java.io.Serializable;

/**
 * One message row; it travels between screens as an Intent extra.
 */
public class Message implements Serializable {
    private int id;
    private String message;
    private int categoryId;
    private int favourite;

    public Message(int id, String message, int categoryId, int favourite) {
        this.id = id;
        this.message = message;
        this.categoryId = categoryId;
        this.favourite = favourite;
    }

    public int getId() {
        return this.id;
    }

    public String getMessage() {
        return this.message;
    }

    public int getCategoryId() {
        return this.categoryId;
    }

    public int getFavourite() {
        return this.favourite;
    }

    public void setFavourite(int favourite) {
        this.favourite = favourite;
    }
}
