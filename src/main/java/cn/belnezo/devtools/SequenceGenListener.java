/*
 * Writes an arithmetic sequence into a text area, one number per line, each number optionally
 * zero-padded and wrapped in a prefix and a suffix. Start, step, count and width come from text
 * fields through HttpResult.parseIntOrDefault, with fallbacks of 1, 1, 1 and 0.
 */
package cn.belnezo.devtools;

import cn.belnezo.devtools.http.HttpResult;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextArea;
import javax.swing.JTextField;

final class SequenceGenListener implements ActionListener {
    private final JTextField beginInput;
    private final JTextField offsetInput;
    private final JTextField sumInput;
    private final JTextField stringLengthInput;
    private final JTextField prefixInput;
    private final JTextField suffixInput;
    private final JTextArea ta;
    private DevToolsFrame frame;

    SequenceGenListener(final DevToolsFrame frame, final JTextField beginInput,
                        final JTextField offsetInput, final JTextField sumInput, final JTextField stringLengthInput, final JTextField prefixInput,
                        final JTextField suffixInput, final JTextArea ta) {
        this.frame = frame;
        this.beginInput = beginInput;
        this.offsetInput = offsetInput;
        this.sumInput = sumInput;
        this.stringLengthInput = stringLengthInput;
        this.prefixInput = prefixInput;
        this.suffixInput = suffixInput;
        this.ta = ta;
    }

    public final void actionPerformed(final ActionEvent e) {
        try {
            final StringBuilder builder = new StringBuilder();
            final int begin = HttpResult.parseIntOrDefault(this.beginInput.getText(), 1);
            final int offset = HttpResult.parseIntOrDefault(this.offsetInput.getText(), 1);
            final int sum = HttpResult.parseIntOrDefault(this.sumInput.getText(), 1);
            final int stringLength = HttpResult.parseIntOrDefault(this.stringLengthInput.getText(), 0);
            final String prefix = this.prefixInput.getText();
            final String suffix = this.suffixInput.getText();
            // A count of zero or less runs no iterations and clears the area.
            for (int i = 0; i < sum; i++) {
                // The i-th term is begin + i * offset in int arithmetic, so very large values wrap
                // around; e.g. begin 7 and offset 3 give 7, 10, 13.
                String result = String.valueOf(begin + i * offset);
                // Left-pads with zeros, after any minus sign, up to the length; a length of 0 or below
                // means no padding, and longer numbers are never cut.
                if (stringLength > 0 && result.length() < stringLength) {
                    StringBuilder sb = new StringBuilder();
                    for (int j = 0; j < (stringLength - result.length()); j++) {
                        sb.append("0");
                    }
                    // The sign counts toward the width: -5 at width 3 becomes -05, while 7 at
                    // width 3 becomes 007.
                    result = result.startsWith("-") ? "-" + sb + result.substring(1) : sb + result;
                }
                // Prefix and suffix are added after padding, so they do not count toward the
                // width.
                result = prefix + result + suffix;
                builder.append(result + "\n");
            }
            this.ta.setText(builder.toString());
        } catch (Exception e2) {
            this.frame.showError(e2.getMessage());
        }
    }
}
