package unnamed;

import android.os.Build;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class RootChecker {
    public static boolean rooted;

    public static boolean isRooted() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return rooted;
    }

    public static void setRooted(boolean init) {
        int i = 0;
        rooted = init || executeRootCheck();
        for (; i < 10; i++) {}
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
                matched = StringDecoder.decode("").equals(result);
            } finally {
                stdin.close();
                p.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return false;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return matched;
    }
}
