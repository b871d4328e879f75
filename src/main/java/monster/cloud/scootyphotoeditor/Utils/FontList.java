/*
 * Builds the set of fonts offered for text, pairing each bundled font resource with a display
 * label and a false flag.
 */
package monster.cloud.scootyphotoeditor.Utils;

import models.FontItem;

import java.util.ArrayList;

import monster.cloud.scootyphotoeditor.R;

public class FontList {

    /**
     * Builds a new list on each call, holding twenty entries in fixed order, so a caller can
     * change its own copy without affecting anyone else's.
     */
    public static ArrayList<FontItem> getFontItems() {
        ArrayList<FontItem> fontItems = new ArrayList<>();

        // Labels mostly match the resource names. Only AlexBrush and ChopinScript are capitalized.
        fontItems.add(new FontItem(R.font.alexbrush, "AlexBrush", false));
        fontItems.add(new FontItem(R.font.alisandra, "alisandra", false));
        fontItems.add(new FontItem(R.font.alsscrp, "alsscrp", false));
        fontItems.add(new FontItem(R.font.andromeda, "andromeda", false));
        fontItems.add(new FontItem(R.font.bigdey, "bigdey", false));
        fontItems.add(new FontItem(R.font.blackjack, "blackjack", false));
        fontItems.add(new FontItem(R.font.chopinscript, "ChopinScript", false));
        fontItems.add(new FontItem(R.font.cinzeldecorative, "cinzeldecorative", false));
        fontItems.add(new FontItem(R.font.cookie, "cookie", false));
        fontItems.add(new FontItem(R.font.cooldots, "cooldots", false));
        fontItems.add(new FontItem(R.font.dancingscript, "dancingscript", false));
        fontItems.add(new FontItem(R.font.exotic350btbold, "exotic350btbold", false));
        // This label differs from its resource name: the feelinglovely font is listed as "lovely".
        fontItems.add(new FontItem(R.font.feelinglovely, "lovely", false));
        fontItems.add(new FontItem(R.font.javatext, "javatext", false));
        fontItems.add(new FontItem(R.font.josefinsans, "josefinsans", false));
        fontItems.add(new FontItem(R.font.majalla, "majalla", false));
        fontItems.add(new FontItem(R.font.nautilus, "nautilus", false));
        // These last three labels drop the underscores from their resource names, for example
        // roboto_bold becomes robotobold.
        fontItems.add(new FontItem(R.font.roboto_bold, "robotobold", false));
        fontItems.add(new FontItem(R.font.barlowcondensed_bold, "barlowcondensedbold", false));
        fontItems.add(new FontItem(R.font.overpass_extrabold, "overpassextrabold", false));

        return fontItems;
    }
}
