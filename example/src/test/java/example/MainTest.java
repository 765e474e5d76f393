/*
 * Feeds altar.txt from the working directory to Main as standard input and captures what it
 * prints. It checks that three mods loaded, that a wither summon was recorded at 10.0 9.0 0.0, and
 * that a recipe line for my_name with nothing after its comma appeared.
 */
package example;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class MainTest {
    @Test
    void loadsTheModsAndSummonsAtTheCentreOfATypedAltar() throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try (InputStream altar = new FileInputStream("altar.txt")) {
            System.setIn(altar);
            System.setOut(new PrintStream(printed, true));
            Main.main(new String[0]);
        } finally {
            // Restored even if main throws, so later tests use the real streams.
            System.setIn(in);
            System.setOut(out);
        }
        String output = printed.toString();
        for (String id : new String[] {"betterend", "fancy_hotbar", "ucrashedlol"})
            assertTrue(output.contains("loaded mod " + id + "\n"), output);
        assertTrue(output.contains("server command: summon minecraft:wither ~ ~ ~ {Invul:220} at 10.0 9.0 0.0\n"), output);
        assertTrue(output.contains("craftingTable.addShaped(\"my_name\", \n"), output);
    }
}
