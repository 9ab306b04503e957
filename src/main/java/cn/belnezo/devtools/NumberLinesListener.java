/*
 * Prefixes each line of a text area with a 1-based number and a period, and rewrites the area in
 * place.
 */
package cn.belnezo.devtools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextArea;

import org.apache.commons.lang3.StringUtils;

final class NumberLinesListener implements ActionListener {
    private final JTextArea ta;
    private DevToolsFrame frame;

    NumberLinesListener(final DevToolsFrame frame, final JTextArea ta) {
        this.frame = frame;
        this.ta = ta;
    }

    public final void actionPerformed(final ActionEvent e) {
        try {
            final String content = ta.getText();
            if (StringUtils.isNotEmpty(content)) {
                final String[] texts = content.split("\n");
                final StringBuilder sb = new StringBuilder();
                for (int i = 0; i < texts.length; i++) {
                    // e.g. "x\ny" becomes "1. x\n2. y\n"; trailing blank lines are dropped by
                    // split, so they get no number.
                    sb.append((i + 1) + ". " + texts[i] + "\n");
                }
                ta.setText(sb.toString());
            }
        } catch (final Exception e2) {
            frame.showError(e2.getMessage());
        }
    }
}
