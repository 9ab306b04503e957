/*
 * Switches between two inputs when a check box changes: ticking it enables a chooser button and
 * disables a text area, and unticking it does the reverse.
 */
package cn.belnezo.devtools;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTextArea;

final class ToggleFieldsListener implements ItemListener {
    private final JButton chooser;
    private final JTextArea ta;

    ToggleFieldsListener(final DevToolsFrame frame, final JButton chooser, final JTextArea ta) {
        this.chooser = chooser;
        this.ta = ta;
    }

    public final void itemStateChanged(final ItemEvent e) {
        // The event source is cast to JCheckBox, so registering this listener on any other item
        // selectable throws ClassCastException.
        final JCheckBox checkBox = (JCheckBox) e.getItemSelectable();
        if (checkBox.isSelected()) {
            chooser.setEnabled(true);
            ta.setEnabled(false);
        } else {
            chooser.setEnabled(false);
            ta.setEnabled(true);
        }
    }
}
