/*
 * Appends the text of a field to the end of every line in a text area, and rewrites the area in
 * place when the button fires.
 */
package cn.belnezo.devtools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.apache.commons.lang3.StringUtils;

final class AppendLinesListener implements ActionListener {
    private final JTextArea ta;
    private final JTextField s;
    private DevToolsFrame frame;

    AppendLinesListener(final DevToolsFrame frame, final JTextArea ta, final JTextField s) {
        this.frame = frame;
        this.ta = ta;
        this.s = s;
    }

    /**
     * The content is split on "\n", so trailing blank lines vanish and a "\r" stays inside each
     * line; e.g. "a\nb" with suffix "," becomes "a,\nb,\n". Empty content leaves the area
     * untouched, and any exception's message is shown through frame.showError.
     */
    public final void actionPerformed(final ActionEvent e) {
        try {
            final String content = ta.getText();
            if (StringUtils.isNotEmpty(content)) {
                final String[] texts = content.split("\n");
                final StringBuilder sb = new StringBuilder();
                for (final String text : texts) {
                    sb.append(text + this.s.getText() + "\n");
                }
                ta.setText(sb.toString());
            }
        } catch (final Exception e2) {
            frame.showError(e2.getMessage());
        }
    }
}
