/*
 * Tests the text-processing tab of a real DevToolsFrame through its buttons. Each test gets a
 * fresh frame, finds the tab by title and its first text area, puts the input in that area, clicks
 * a button and reads the result back from the same area. The frame is disposed after each test.
 * The expected outputs show that the transforms end every output line with a newline, and that an
 * empty input stays empty.
 */
package cn.belnezo.devtools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Container;

import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TextToolsTest {
    /**
     * Set up again before every test, so no text or field content carries over from one test to
     * the next.
     */
    private DevToolsFrame frame;
    private Container tab;
    private JTextArea area;

    @BeforeEach
    void open() {
        frame = Ui.open();
        tab = Ui.tab(frame, "文本处理");
        // The first text area found in a depth-first walk of the tab is both the input and the
        // result, so a new text area placed earlier in the tab would change which one these tests
        // use.
        area = Ui.all(tab, JTextArea.class).get(0);
    }

    @AfterEach
    void close() {
        Ui.close(frame);
    }

    /**
     * The click fails the test if an error dialog appears, so this helper suits only inputs the
     * button accepts.
     */
    private String apply(final String button, final String text) {
        Ui.run(() -> area.setText(text));
        Ui.click(Ui.button(tab, button));
        return Ui.edt(area::getText);
    }

    /**
     * Fills the text field nearest before the button in its panel, such as the separator, the
     * regular expression or the prefix, before running the button on the text.
     */
    private String apply(final String button, final String field, final String text) {
        Ui.run(() -> Ui.fieldBefore(tab, button).setText(field));
        return apply(button, text);
    }

    @Test
    void trimsEveryLine() {
        assertEquals("a\nb\n", apply("去除行首尾空白", "  a \n\tb\n"));
    }

    @Test
    void removesBlankLines() {
        assertEquals("a\nb\n", apply("去除空行", "a\n \n\nb"));
    }

    @Test
    void sortsByCharacters() {
        assertEquals("a\nb\nc\n", apply("字符升序", "b\nc\na"));
        assertEquals("c\nb\na\n", apply("字符降序", "b\nc\na"));
    }

    @Test
    void sortsByNumber() {
        // Sorting by number puts 9 before 10, while sorting by characters would put "10" first
        // because '1' < '9'.
        assertEquals("1\n9\n10\n", apply("数字升序", "10\n9\n1"));
        assertEquals("100\n10\n9\n", apply("数字降序", "10\n9\n100"));
    }

    @Test
    void numberSortNamesANonNumber() {
        Ui.run(() -> area.setText("abc\n1"));
        // A non-numeric line opens the error dialog with this message.
        assertEquals("不是有效的数字", Ui.clickForError(Ui.button(tab, "数字升序")));
        // The text is checked exactly as it was entered, with no trailing newline, to show the
        // failed sort left the area untouched.
        assertEquals("abc\n1", Ui.edt(area::getText));
    }

    @Test
    void removesDuplicateLines() {
        assertEquals("a\nb\n", apply("去除重复行", "a\nb\na"));
    }

    @Test
    void joinsWithTheSeparator() {
        // The separator also follows the last line, so two lines give two commas.
        assertEquals("a,b,", apply("合并为一行", ",", "a\nb"));
    }

    @Test
    void splitsByARegularExpression() {
        assertEquals("a\nb\nc\n", apply("拆分行", "\\d+", "a1b22c"));
    }

    @Test
    void addsAPrefix() {
        assertEquals("- a\n- b\n", apply("添加前缀", "- ", "a\nb"));
    }

    @Test
    void addsASuffix() {
        assertEquals("a;\nb;\n", apply("添加后缀", ";", "a\nb"));
    }

    @Test
    void numbersTheLines() {
        // A blank line still gets its own number, so numbering counts every line and not only
        // non-blank ones.
        assertEquals("1. a\n2. \n3. b\n", apply("添加行号", "a\n\nb"));
    }

    @Test
    void leavesAnEmptyAreaAsItWas() {
        assertEquals("", apply("去除空行", ""));
    }
}
