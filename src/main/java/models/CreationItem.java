/*
 * Immutable record of one saved image: its file name, full path, date-time text and size, all
 * fixed at construction. The date-time is kept as ready-made text, so whoever builds the item
 * chooses its format.
 */
package models;

/**
 * A saved image file shown in My Creations.
 */
public class CreationItem {
    private String fileName;
    private String filePath;
    private String dateTime;
    private long fileSize;

    public CreationItem(String fileName, String filePath, String dateTime, long fileSize) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.dateTime = dateTime;
        this.fileSize = fileSize;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public String getDateTime() {
        return this.dateTime;
    }

    public long getFileSize() {
        return this.fileSize;
    }
}
