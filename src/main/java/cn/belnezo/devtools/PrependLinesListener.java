/*
 * Puts the text of a field in front of every line in a text area, and rewrites the area in place
 * when the button fires.
 */
package cn.belnezo.devtools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.apache.commons.lang3.StringUtils;

final class PrependLinesListener implements ActionListener {
    private final JTextArea ta;
    private final JTextField s;
    private DevToolsFrame frame;

    PrependLinesListener(final DevToolsFrame frame, final JTextArea ta, final JTextField s) {
        this.frame = frame;
        this.ta = ta;
        this.s = s;
    }

    public final void actionPerformed(final ActionEvent e) {
        try {
            final String content = ta.getText();
            if (StringUtils.isNotEmpty(content)) {
                final String[] texts = content.split("\n");
                final StringBuilder sb = new StringBuilder();
                for (final String text : texts) {
                    // The field is read again for each line; e.g. "a\nb" with prefix "-" becomes
                    // "-a\n-b\n". Trailing blank lines are dropped by split, and empty content
                    // leaves the area untouched.
                    sb.append(this.s.getText() + text + "\n");
                }
                ta.setText(sb.toString());
            }
        } catch (final Exception e2) {
            frame.showError(e2.getMessage());
        }
    }
}
