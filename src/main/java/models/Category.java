/*
 * Immutable id and name pair built by DatabaseHelper.getCategories; MessageListActivity later
 * passes the id to getMessages.
 */
package models;

import java.io.Serializable;

/**
 * One category row; it travels to the message list as an Intent extra.
 */
public class Category implements Serializable {
    private int id;
    private String name;

    public Category(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }
}
