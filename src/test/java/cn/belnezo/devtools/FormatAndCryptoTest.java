/*
 * Checks the code formatting tab and the encryption tab through their controls. A helper picks the
 * combo item and fills the left area. One button press then leaves either the result in the second
 * area or an error message. The tests cover XML, JSON and HTML formatting and its errors, the
 * divider reset of a split pane, digests of abc, and an AES round trip with both a right and a
 * wrong key.
 */
package cn.belnezo.devtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FormatAndCryptoTest {
    private DevToolsFrame frame;

    @BeforeEach
    void open() {
        frame = Ui.open();
    }

    @AfterEach
    void close() {
        Ui.close(frame);
    }

    /** Chooses the item and puts the text into the tab's left area; returns the tab's areas. */
    private List<JTextArea> fill(final Container tab, final String item, final String text) {
        final List<JTextArea> areas = Ui.all(tab, JTextArea.class);
        Ui.run(() -> {
            // Relies on the first combo box in the tab being the one that chooses the language or
            // method.
            Ui.all(tab, JComboBox.class).get(0).setSelectedItem(item);
            areas.get(0).setText(text);
        });
        return areas;
    }

    private String format(final String language, final String text) {
        final Container tab = Ui.tab(frame, "代码格式化");
        final JTextArea out = fill(tab, language, text).get(1);
        Ui.click(Ui.button(tab, "格式化"));
        return Ui.edt(out::getText);
    }

    @Test
    void formatsXmlJsonAndHtml() {
        final String xml = format("XML", "<a><b>1</b></a>");
        // The XML output is expected to open with a UTF-8 declaration and to indent two spaces per
        // level.
        assertTrue(xml.startsWith("<?xml version=\"1.0\" encoding=\"utf-8\"?>"), xml);
        assertTrue(xml.contains("<a>\n  <b>1</b>\n</a>"), xml);
        assertEquals("{\n  \"a\": [\n    1\n  ]\n}", format("JSON", "{\"a\":[1]}"));
        // An unclosed tag is expected back closed, so <p>x becomes <p>x</p>.
        assertEquals("<p>x</p>", format("HTML", "<p>x"));
    }

    @Test
    void formatErrorsAreShown() {
        final Container tab = Ui.tab(frame, "代码格式化");
        fill(tab, "JSON", "{\"a\":");
        // Truncated JSON is expected to show the parser's own message, which mentions End of
        // input. Empty input gets the tab's own prompt instead.
        assertTrue(Ui.clickForError(Ui.button(tab, "格式化")).contains("End of input"));
        fill(tab, "JSON", "");
        assertEquals("请输入需要格式化的内容并选择语言！", Ui.clickForError(Ui.button(tab, "格式化")));
    }

    @Test
    void formatDividerGoesBackToHalfOnResize() throws Exception {
        final JSplitPane split = Ui.all(Ui.tab(frame, "代码格式化"), JSplitPane.class).get(0);
        Ui.run(() -> {
            split.setDividerLocation(10);
            // The width is 402 plus the divider, which leaves 402 pixels of content, so half of it
            // is 201. The divider is first moved to 10 to show that it gets put back.
            split.setSize(402 + split.getDividerSize(), 100);
        });
        Ui.run(() -> { });
        assertEquals(201, (int) Ui.edt(split::getDividerLocation));
    }

    private String digest(final String method) {
        final Container tab = Ui.tab(frame, "加密解密");
        final JTextArea out = fill(tab, method, "abc").get(1);
        Ui.click(Ui.button(tab, "加密>>"));
        return Ui.edt(out::getText);
    }

    @Test
    void digestsMatchKnownValues() {
        // Expected lower-case hex digests of abc for each algorithm name offered in the combo box.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", digest("MD5"));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", digest("SHA1"));
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", digest("SHA256"));
        assertEquals("cb00753f45a35e8bb5a03d699ac65007272c32ab0eded1631a8b605a43ff5bed"
                + "8086072ba1e7cc2358baeca134c825a7", digest("SHA384"));
        assertEquals("ddaf35a193617abacc417349ae20413112e6fa4e89a97ea20a9eeee64b55d39a"
                + "2192992a274fc1a836ba3c23a3feebbd454d4423643ce80e2a9ac94fa54ca49f", digest("SHA512"));
    }

    @Test
    void aesDecryptsWhatItEncrypted() {
        final Container tab = Ui.tab(frame, "加密解密");
        final JTextField key = Ui.all(tab, JTextField.class).get(0);
        Ui.run(() -> key.setText("密码pw"));
        final List<JTextArea> areas = fill(tab, "AES", "中文 text");
        Ui.click(Ui.button(tab, "加密>>"));
        final String cipherText = Ui.edt(areas.get(1)::getText);
        assertNotEquals("中文 text", cipherText);
        Ui.run(() -> areas.get(0).setText(""));
        Ui.click(Ui.button(tab, "<<解密"));
        assertEquals("中文 text", Ui.edt(areas.get(0)::getText));

        Ui.run(() -> key.setText("wrong"));
        // A wrong key makes decryption fail on padding, so the message is expected to mention
        // padded. The left area must keep its earlier text.
        assertTrue(Ui.clickForError(Ui.button(tab, "<<解密")).contains("padded"));
        assertEquals("中文 text", Ui.edt(areas.get(0)::getText));
    }

    @Test
    void emptyCryptoInputIsRefused() {
        final Container tab = Ui.tab(frame, "加密解密");
        fill(tab, "MD5", "");
        // Empty input is refused with a prompt instead of producing the digest of nothing.
        assertEquals("请输入要加密的内容和加密方式！", Ui.clickForError(Ui.button(tab, "加密>>")));
    }
}
