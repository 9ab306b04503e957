/*
 * Collapses the lines of a text area into a single string, with the separator typed in a field
 * placed after each line, and puts that string back in the area.
 */
package cn.belnezo.devtools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.apache.commons.lang3.StringUtils;

final class JoinLinesListener implements ActionListener {
    private final JTextArea ta;
    private final JTextField s;
    private DevToolsFrame frame;

    JoinLinesListener(final DevToolsFrame frame, final JTextArea ta, final JTextField s) {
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
                // Content made only of newlines splits into an empty array, which yields an empty
                // string and clears the area; e.g. "a\nb" with "," gives "a,b,".
                final String text = (texts != null && texts.length != 0) ? join(texts, s)
                        : StringUtils.EMPTY;
                ta.setText(text);
            }
        } catch (final Exception e2) {
            e2.printStackTrace();
            frame.showError(e2.getMessage());
        }
    }

    // appends the separator after every line, including the last one
    private static String join(final String[] texts, final String s) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < texts.length; i++) {
            sb.append(texts[i] + s);
        }
        return sb.toString();
    }
}
