/*
 * Strips leading and trailing whitespace from every line of a text area and writes the lines back,
 * each ending in a newline.
 */
package cn.belnezo.devtools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JTextArea;

import org.apache.commons.lang3.StringUtils;

final class TrimLinesListener implements ActionListener {
    private final JTextArea ta;
    private DevToolsFrame frame;

    TrimLinesListener(final DevToolsFrame frame, final JTextArea ta) {
        this.frame = frame;
        this.ta = ta;
    }

    public final void actionPerformed(final ActionEvent e) {
        try {
            final String content = ta.getText();
            if (StringUtils.isNotEmpty(content)) {
                final String[] texts = content.split("\n");
                // Inner blank lines survive as empty lines, while trailing ones were already
                // dropped by split.
                final String[] result = (texts != null && texts.length != 0) ? trim(texts) : new String[0];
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

    private static String[] trim(final String[] texts) {
        final List<String> list = new LinkedList<>();
        for (int i = 0; i < texts.length; i++) {
            // String.trim removes every character up to U+0020, so a "\r" left over from Windows
            // line endings is removed too; e.g. "  a \r\n\tb" becomes "a\nb\n".
            final String trim = texts[i].trim();
            list.add(trim);
        }
        return list.toArray(new String[list.size()]);
    }
}
