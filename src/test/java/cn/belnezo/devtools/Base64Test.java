/*
 * Drives the BASE64 tab through its buttons. Text round-trips between the two areas, and in file
 * mode the path field names a file to encode from or decode into. Each test opens a fresh frame
 * and picks the areas and the path field by their order in the tab.
 */
package cn.belnezo.devtools;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Base64Test {
    private DevToolsFrame frame;
    private Container tab;
    private JTextArea left;
    private JTextArea right;
    private JTextField path;

    @TempDir
    Path dir;

    @BeforeEach
    void open() {
        frame = Ui.open();
        tab = Ui.tab(frame, "BASE64");
        final List<JTextArea> areas = Ui.all(tab, JTextArea.class);
        // The first area holds the plain text and the second holds the Base64 form, as the encode
        // and decode steps below expect.
        left = areas.get(0);
        right = areas.get(1);
        path = Ui.all(tab, JTextField.class).get(0);
    }

    @AfterEach
    void close() {
        Ui.close(frame);
    }

    @Test
    void encodesAndDecodesText() {
        Ui.run(() -> left.setText("中ab"));
        Ui.click(Ui.button(tab, "加密>>"));
        // 中 is three UTF-8 bytes, so 中ab is five bytes and encodes to eight characters. Five
        // leaves two bytes over a full group, which gives one pad.
        assertEquals("5LitYWI=", Ui.edt(right::getText));
        Ui.run(() -> left.setText(""));
        Ui.click(Ui.button(tab, "<<解密"));
        assertEquals("中ab", Ui.edt(left::getText));
    }

    @Test
    void encodesAFileChosenInTheDialog() throws Exception {
        final File file = Files.write(dir.resolve("in.bin"), new byte[] {0, 1, 2, (byte) 255}).toFile();
        Ui.click(Ui.button(tab, "文件加解密"));
        // Turning file mode on is expected to enable the path field and the chooser button and to
        // disable the text area.
        assertTrue(Ui.edt(path::isEnabled));
        assertTrue(Ui.edt(Ui.button(tab, "选择文件")::isEnabled));
        assertFalse(Ui.edt(left::isEnabled));

        Ui.click(Ui.button(tab, "选择文件"));
        final JDialog dialog = Ui.dialogWith(JFileChooser.class);
        final JFileChooser chooser = Ui.all(dialog.getContentPane(), JFileChooser.class).get(0);
        Ui.run(() -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
        Ui.run(() -> { });
        assertEquals(file.getAbsolutePath(), Ui.edt(path::getText));

        Ui.click(Ui.button(tab, "加密>>"));
        // The four bytes 00 01 02 FF encode to AAEC/w==. Four leaves one byte over a full group,
        // which gives two pads.
        assertEquals("AAEC/w==", Ui.edt(right::getText));

        // A second toggle is expected to leave file mode and enable the text area again.
        Ui.click(Ui.button(tab, "文件加解密"));
        assertFalse(Ui.edt(Ui.button(tab, "选择文件")::isEnabled));
        assertTrue(Ui.edt(left::isEnabled));
    }

    @Test
    void decodesIntoTheNamedFile() throws Exception {
        final Path out = dir.resolve("out.bin");
        Ui.click(Ui.button(tab, "文件加解密"));
        Ui.run(() -> {
            path.setText(out.toString());
            right.setText("AAEC/w==");
        });
        Ui.click(Ui.button(tab, "<<解密"));
        // Decoding in file mode is expected to write the raw bytes to the named path, which did
        // not exist before.
        assertArrayEquals(new byte[] {0, 1, 2, (byte) 255}, Files.readAllBytes(out));
    }

    @Test
    void aMissingFileIsNamed() {
        Ui.click(Ui.button(tab, "文件加解密"));
        Ui.run(() -> path.setText(dir.resolve("none.bin").toString()));
        // In file mode, a path to a file that does not exist is expected to be refused with the
        // error text 文件不存在.
        assertEquals("文件不存在", Ui.clickForError(Ui.button(tab, "加密>>")));
    }
}
