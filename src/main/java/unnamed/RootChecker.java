/*
 * Keeps a process-wide rooted flag. The flag comes from a value the caller passes in or, when that
 * value is false, from running a shell command and comparing its first output line with an
 * expected string.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class RootChecker {
    public static boolean rooted;

    public static boolean isRooted() {
        return rooted;
    }

    public static void setRooted(boolean init) {
        // Short-circuit: when init is true the command is never run.
        rooted = init || executeRootCheck();
    }

    public static boolean executeRootCheck() {
        boolean matched;
        try {
            String command = StringDecoder.decode("");
            Process p = Runtime.getRuntime().exec(command);
            InputStreamReader dataInput = new InputStreamReader(p.getInputStream());
            BufferedReader stdin = new BufferedReader(dataInput);
            try {
                String result = stdin.readLine();
                // readLine returns null when there is no output, and a string never equals null,
                // so that case counts as not matched.
                matched = StringDecoder.decode("").equals(result);
            } finally {
                stdin.close();
                p.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return matched;
    }
}
