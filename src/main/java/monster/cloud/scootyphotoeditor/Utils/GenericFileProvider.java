/*
 * Subclasses the AndroidX FileProvider unchanged, giving the app its own provider class.
 */
package monster.cloud.scootyphotoeditor.Utils;

public class GenericFileProvider extends androidx.core.content.FileProvider {
}
