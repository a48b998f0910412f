/*
 * Stand-in for the phone: starts the server stand-in, runs the app under Robolectric from its
 * launcher and reads commands from standard input, one a line, printing the screen after each:
 *   tap ID|TEXT, type ID TEXT, enter ID, item ID N, back, shake, wait, shot FILE.png, start CLASS [KEY=VALUE ...], quit
 */
package standin.device;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.server.StandInServer;

public class Device {

    public static void main(String[] args) {
        StandInServer.start();
        Result result = JUnitCore.runClasses(Session.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(PhoneRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = Session.SCREEN)
    public static class Session {
        static final String SCREEN = "w360dp-h640dp-xhdpi";

        @Test
        public void run() throws Exception {
            Phone phone = new Phone().launch();
            System.out.print(phone.screen());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                System.out.println("> " + line);
                if (line.equals("quit")) break;
                try {
                    phone.command(line);
                } catch (Throwable t) {
                    System.out.println("error: " + t);
                    for (Throwable c = t.getCause(); c != null; c = c.getCause()) System.out.println("  cause: " + c);
                }
                System.out.print(phone.screen());
                System.out.flush();
            }
        }
    }
}
