// Stand-in for the host platform's ResManager. The project ships no translations, so each text
// comes back as the default text that the caller hands in.
package kd.bos.dataentity.resource;

public class ResManager {

    public static String loadKDString(String defaultText, String key, String project, Object... args) {
        return defaultText;
    }
}
