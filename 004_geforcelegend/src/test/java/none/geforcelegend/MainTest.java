/*
 * Runs Main with standard output captured and checks the start of what it prints. With no
 * shaderpack zip in target it reports not found, and with a zip of the right name but other bytes
 * it reports a failed MD5 check and writes no converted zip.
 */
package none.geforcelegend;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class MainTest {
    /** Under Maven the code is target/classes, so the zip is looked for in target/. */
    private final Path beside = Path.of("target");

    private static String run() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush sends each println into the buffer; the old stream comes back in finally even
        // if main throws.
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    void withoutTheZipSaysNotFound() throws Exception {
        assertTrue(run().startsWith("Shaderpack not found!"));
    }

    @Test
    void anotherZipFailsTheMd5CheckAndWritesNothing() throws Exception {
        Path zip = beside.resolve("SEUS PTGI HRR Test 2.1.zip");
        Files.writeString(zip, "not the shaderpack");
        try {
            assertTrue(run().startsWith("MD5 check failed"));
            assertFalse(Files.exists(beside.resolve("SEUS PTGI HRR Test 2.1 GFME 1.20.zip")));
        } finally {
            // Deleted even on failure, or the not-found test would find this zip.
            Files.delete(zip);
        }
    }
}
