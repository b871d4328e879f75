/*
 * Holds one background's display name and asset path, plus a mutable selected flag that starts
 * false because the constructor leaves it at its default.
 */
package models;

/**
 * A background image under the app's assets, with its selection state in the picker.
 */
public class BackgroundItem {
    private String name;
    private String assetPath;
    private boolean selected;

    public BackgroundItem(String name, String assetPath) {
        this.name = name;
        this.assetPath = assetPath;
    }

    public String getAssetPath() {
        return this.assetPath;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
