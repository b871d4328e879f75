/*
 * Pairs a font resource id with a name and a mutable selected flag; unlike BackgroundItem, the
 * first selection state is passed in. FontUtils.getTypeface can turn the id into a Typeface.
 */
package models;

/**
 * A font resource, with its selection state in the picker.
 */
public class FontItem {
    private int fontResId;
    private String name;
    private boolean selected;

    public FontItem(int fontResId, String name, boolean selected) {
        this.fontResId = fontResId;
        this.name = name;
        this.selected = selected;
    }

    public int getFontResId() {
        return this.fontResId;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
