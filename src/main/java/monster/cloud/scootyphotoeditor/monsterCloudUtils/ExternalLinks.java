/*
 * Two web addresses kept as non-final static strings: a privacy policy page and a store developer
 * page.
 */
package monster.cloud.scootyphotoeditor.monsterCloudUtils;

public class ExternalLinks {

    public static String privacyPolicyUrl = "https://sites.google.com/view/example-app-policy/home";
    public static String developerUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";
}
