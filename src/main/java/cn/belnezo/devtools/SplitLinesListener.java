/*
 * Breaks each line of a text area further at matches of a pattern typed in a field, and writes all
 * the pieces back one per line.
 */
package cn.belnezo.devtools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.apache.commons.lang3.StringUtils;

final class SplitLinesListener implements ActionListener {
    private final JTextArea ta;
    private final JTextField s;
    private DevToolsFrame frame;

    SplitLinesListener(final DevToolsFrame frame, final JTextArea ta, final JTextField s) {
        this.frame = frame;
        this.ta = ta;
        this.s = s;
    }

    public final void actionPerformed(final ActionEvent e) {
        try {
            final String content = ta.getText();
            if (StringUtils.isNotEmpty(content)) {
                final String[] texts = content.split("\n");
                final String s = this.s.getText();
                // An empty field leaves the lines as they are, though they are still rewritten
                // with each one ending in a newline.
                final String[] result = (texts != null && texts.length != 0 && !StringUtils.isEmpty(s)) ? split(texts, s)
                        : texts;

                final StringBuilder sb = new StringBuilder();
                for (final String text : result) {
                    sb.append(text + "\n");
                }
                ta.setText(sb.toString());
            }
        } catch (final Exception e2) {
            e2.printStackTrace();
            frame.showError(e2.getMessage());
        }
    }

    /**
     * The separator is a regular expression, so "." or "|" act as pattern characters, and an
     * invalid pattern throws PatternSyntaxException, which is caught and shown. E.g. "a,b\nc" with
     * "," yields a, b and c. Trailing empty pieces of each line are dropped.
     */
    private static String[] split(final String[] texts, final String regex) {
        final List<String> list = new LinkedList<>();
        for (int i = 0; i < texts.length; i++) {
            final String text = texts[i];
            list.addAll(Arrays.asList(text.split(regex)));
        }
        return list.toArray(new String[list.size()]);
    }
}
