/*
 * Runs MySpaceSaver in its own JVM. A local file URL is passed as its argument, and the MySpace
 * destination is typed on its standard input. The test then checks that the file's bytes land
 * under myspace/ in the working directory. It also checks the messages MySpaceSaver gives when it
 * has too many arguments or no URL.
 */
package uk.ac.cydaria.astrogrid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MySpaceSaverTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void savesTheUrlContentIntoTheChosenMySpaceResource() throws Exception {
        File dir = folder.getRoot();
        File source = new File(dir, "table.vot");
        byte[] content = "<VOTABLE/>\n".getBytes();
        Files.write(source.toPath(), content);
        // A child JVM with the same class path lets the temporary folder be the working directory,
        // which the relative myspace/ path depends on. Input is piped after inheritIO, so only
        // output and errors are shared.
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"),
                MySpaceSaver.class.getName(), source.toURI().toString())
                .directory(dir).inheritIO().redirectInput(ProcessBuilder.Redirect.PIPE).start();
        // Closing the stream after one line ends the child's input, so its read of the destination
        // returns.
        try (OutputStream in = process.getOutputStream()) {
            in.write("ivo://org.astrogrid/alice#votable/copy.vot\n".getBytes());
        }
        assertEquals(0, process.waitFor());
        // The authority org.astrogrid, the path /alice and the fragment votable/copy.vot join into
        // myspace/org.astrogrid/alice/votable/copy.vot.
        assertArrayEquals(content, Files.readAllBytes(new File(dir, "myspace/org.astrogrid/alice/votable/copy.vot").toPath()));
    }

    @Test
    public void refusesTwoArgumentsAndNoUrl() {
        assertEquals("I'd like an argument please.  Just the one.",
                assertThrows(Exception.class, () -> MySpaceSaver.main(new String[] {"file:/a", "file:/b"})).getMessage());
        // Clearing the property means no earlier setting can supply the URL when no argument is
        // given.
        System.clearProperty("astrogrid.url");
        assertEquals("Must supply  the URL of the file you want to save as a property called astrogrid.url",
                assertThrows(Exception.class, () -> MySpaceSaver.main(new String[0])).getMessage());
    }
}
