/*
 * Splits the text area on newlines, hands the lines to HttpResult.sortNumbers and writes the
 * returned array back over the area's text. Failures reach the frame's showError.
 */
package cn.belnezo.devtools;

import cn.belnezo.devtools.http.HttpResult;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextArea;

import org.apache.commons.lang3.StringUtils;

/**
 * Reorders the lines through HttpResult.sortNumbers with argument 1;
 * SortNumbersDescListener passes -1. Output has one line each.
 */
final class SortNumbersAscListener implements ActionListener {
    private final JTextArea ta;
    private DevToolsFrame frame;

    SortNumbersAscListener(final DevToolsFrame frame, final JTextArea ta) {
        this.frame = frame;
        this.ta = ta;
    }

    public final void actionPerformed(final ActionEvent e) {
        try {
            final String content = ta.getText();
            // Empty content leaves the area untouched. The split drops trailing empty lines, but a
            // blank line in between is still passed on as an empty string.
            if (StringUtils.isNotEmpty(content)) {
                final String[] texts = HttpResult.sortNumbers(content.split("\n"), 1);
                final StringBuilder sb = new StringBuilder();
                for (final String text : texts) {
                    sb.append(text + "\n");
                }
                ta.setText(sb.toString());
            }
        } catch (NumberFormatException e3) {
            // Any NumberFormatException shows this fixed message in place of its own text. Because
            // it is a subclass of Exception, this catch must stay before the general one.
            frame.showError("不是有效的数字");
        } catch (final Exception e4) {
            frame.showError(e4.getMessage());
        }
    }
}
