package cn.belnezo.devtools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextArea;

/**
 * Replaces the whole text area with the entries of CharacterSets.LOWER_CASE_LETTERS, one per
 * line, each followed by a newline; earlier content is discarded.
 */
final class PresetSetTwoListener implements ActionListener {
    private final JTextArea ta;
    private DevToolsFrame frame;

    PresetSetTwoListener(final DevToolsFrame frame, final JTextArea ta) {
        this.frame = frame;
        this.ta = ta;
    }

    public final void actionPerformed(final ActionEvent e) {
        try {
            StringBuilder sb = new StringBuilder();
            for (final String x : CharacterSets.LOWER_CASE_LETTERS) {
                sb.append(x + "\n");
            }
            ta.setText(sb.toString());
        } catch (final Exception e2) {
            frame.showError(e2.getMessage());
        }
    }
}
