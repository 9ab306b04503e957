/*
 * Exercises the generator tab through its text fields, toggle buttons and output area. It covers
 * random strings limited to the chosen sets, a padded and prefixed number sequence, the digit and
 * letter presets, undo of the output, and the divider reset of the split pane.
 */
package cn.belnezo.devtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GeneratorTest {
    /**
     * Indexes of the tab's text fields in component order.
     */
    private static final int BEGIN = 0, OFFSET = 1, COUNT = 2, LENGTH = 3, PREFIX = 4;
    private DevToolsFrame frame;
    private Container tab;
    private List<JTextField> fields;
    private JTextArea output;

    @BeforeEach
    void open() {
        frame = Ui.open();
        tab = Ui.tab(frame, "生成工具");
        fields = Ui.all(tab, JTextField.class);
        output = Ui.all(tab, JTextArea.class).get(0);
    }

    @AfterEach
    void close() {
        Ui.close(frame);
    }

    private void set(final int field, final String text) {
        Ui.run(() -> fields.get(field).setText(text));
    }

    private String[] press(final String button) {
        Ui.click(Ui.button(tab, button));
        return Ui.edt(output::getText).split("\n");
    }

    @Test
    void randomStringsUseOnlyTheTickedSets() {
        set(COUNT, "4");
        set(LENGTH, "12");
        // These clicks switch on digits and symbols, so each of the four lines must be 12
        // characters drawn only from those two sets. The pattern lists the same symbols as
        // CharacterSets.SYMBOLS.
        Ui.click(Ui.button(tab, "数字"));
        Ui.click(Ui.button(tab, "特殊符号"));
        final String[] lines = press("随机字符串");
        assertEquals(4, lines.length);
        for (final String line : lines) {
            assertTrue(line.matches("[0-9!@#$%^&*()\\-_=+\\[\\]{};:,.<>/?~]{12}"), line);
        }
    }

    @Test
    void randomStringsFallBackToOneOfEight() {
        Ui.click(Ui.button(tab, "大写字母"));
        // With count and length left untouched, the generator is expected to fall back to one
        // string of eight characters.
        final String[] lines = press("随机字符串");
        assertEquals(1, lines.length);
        assertTrue(lines[0].matches("[A-Z]{8}"), lines[0]);
    }

    @Test
    void sequenceIsPaddedAndPrefixed() {
        set(BEGIN, "8");
        set(OFFSET, "2");
        set(COUNT, "3");
        set(LENGTH, "3");
        set(PREFIX, "A");
        press("生成序列");
        // Start 8, step 2 and three values, each zero-padded to width 3 and prefixed with A, give
        // A008, A010 and A012, each followed by a newline.
        assertEquals("A008\nA010\nA012\n", Ui.edt(output::getText));
    }

    @Test
    void presetsListDigitsAndLetters() {
        assertEquals("0123456789", String.join("", press("数字列表")));
        assertEquals("abcdefghijklmnopqrstuvwxyz", String.join("", press("字母列表")));
    }

    @Test
    void ctrlZUndoesTheOutput() {
        press("数字列表");
        Ui.ctrl(output, KeyEvent.VK_Z);
        assertEquals("", Ui.edt(output::getText));
    }

    @Test
    void dividerGoesBackToThirtyPercentOnResize() {
        final JSplitPane split = Ui.all(tab, JSplitPane.class).get(0);
        Ui.run(() -> {
            split.setDividerLocation(10);
            split.setSize(1000 + split.getDividerSize(), 100);
        });
        Ui.run(() -> { });
        // Width 1000 plus the divider leaves 1000 pixels, and 30 percent of that is 300.
        assertEquals(300, (int) Ui.edt(split::getDividerLocation));
    }
}
