/*
 * Handles a button press by splitting a text area's content on newlines and replacing it with the
 * reordered lines. It differs from the descending listener only in the order argument it passes,
 * which is 1 here.
 */
package cn.belnezo.devtools;

import cn.belnezo.devtools.http.HttpResult;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextArea;

import org.apache.commons.lang3.StringUtils;

/**
 * Reorders the text area's lines through HttpResult.sortLines and writes them back, one per
 * line, each ending in a newline.
 */
final class SortLinesAscListener implements ActionListener {
    private final JTextArea ta;
    private DevToolsFrame frame;

    SortLinesAscListener(final DevToolsFrame frame, final JTextArea ta) {
        this.frame = frame;
        this.ta = ta;
    }

    public final void actionPerformed(final ActionEvent e) {
        try {
            final String content = ta.getText();
            if (StringUtils.isNotEmpty(content)) {
                // Splitting drops trailing blank lines before sorting, so "b\na\n\n" is sorted as
                // two lines. Content made only of newlines gives an empty array.
                final String[] texts = HttpResult.sortLines(content.split("\n"), 1);
                final StringBuilder sb = new StringBuilder();
                for (final String text : texts) {
                    sb.append(text + "\n");
                }
                ta.setText(sb.toString());
            }
        } catch (final Exception e2) {
            // Failures from sorting are printed and shown through frame.showError, and the area
            // keeps its old content.
            e2.printStackTrace();
            frame.showError(e2.getMessage());
        }
    }
}
